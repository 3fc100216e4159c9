package com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity
import com.nlbn.ads.util.AppOpenManager
import app.binding.RecyclerImagesBinding
import app.media.PrefKey
import app.media.Sound
import player.playCustomSound
import player.playDefaultSound
import app.base.BaseActivity
import app.ui.sound.NavigationClickListener
import app.ui.sound.NativeAdLoader
import app.ui.sound.OptionClickListener
import app.ui.sound.SoundAdapter
import app.ui.sound.SoundListUpdater
import app.common.hasPermissions

/**
 * Lists the sounds, previews one on tap, and stores the pick as a position ("SOUND_POSITION") and
 * a name ("PREF_CURRENT_SOUND_NAME").
 */
class ChooseSoundActivity : BaseActivity<RecyclerImagesBinding>() {

    private val viewModel: ChooseSoundViewModel by viewModels()
    lateinit var adapter: SoundAdapter
    private var selectedPosition: Int = -1 // Keep track of the selected position
    private var selectedSoundName: String = ""
    private var mediaPlayer: MediaPlayer? = null
    private var soundSelected: Boolean = false // Set once the user picks a sound on this screen
    override fun initViews() {
        // Initialize the MediaPlayer
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            isLooping = false
        }

        adapter = SoundAdapter(ArrayList(), this, object : SoundAdapter.OnSoundSelectedListener {
            override fun onSoundSelected(sound: Sound) {
                if (sound.isDefault) {
                    mediaPlayer?.let { playDefaultSound(it, this@ChooseSoundActivity, sound, DefaultSoundCallback) }
                } else {
                    // Handle the case when the sound is not default
                    mediaPlayer?.let { playCustomSound(it, this@ChooseSoundActivity, sound,
                        CustomSoundCallback) }

                }
                // The sound id is used as the adapter position in onResume, so ids must match list
                // indexes.
                selectedPosition = sound.id
                selectedSoundName = sound.nameSound
                soundSelected = true // Sound has been clicked and selected
                // Save sound name to prefs
                preferenceHelper.putString("PREF_CURRENT_SOUND_NAME", sound.nameSound)
                preferenceHelper.putBoolean("IS_CLICK_SOUND_SELECTED", true)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.imageLeft.setOnClickListener(OptionClickListener(0, this))
        binding.imageRight.setOnClickListener((NavigationClickListener(0, this)))

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): RecyclerImagesBinding {
        return RecyclerImagesBinding.inflate(layoutInflater)
    }

    fun openAppSettings(activity: Activity) {
        AppOpenManager.g().c(PermissionActivity::class.java)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(intent)
    }

    /** Explains why the audio files are needed and offers the app settings. */
    fun showPermissionDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.permission_audio)
            .setPositiveButton(android.R.string.ok) { _, _ -> openAppSettings(activity) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }


    /**
     * With no pick this session, the stored position is written back, or selectedPosition if none
     * was stored.
     */
    override fun onBackPressed() {
        if (soundSelected) {
            // Sound was clicked and selected, so save the selected position
            PrefKey.prefs.edit().putInt("SOUND_POSITION", selectedPosition).apply()
        } else {
            // Sound was not clicked, so save the stored position again
            val storedPosition = PrefKey.prefs.getInt("SOUND_POSITION", selectedPosition)
            PrefKey.prefs.edit().putInt("SOUND_POSITION", storedPosition).apply()
        }
        // Get the value of the key "IS_CLICK_SOUND_SELECTED"
        val isClickSoundSelected = preferenceHelper.getBoolean("IS_CLICK_SOUND_SELECTED") ?: false

        // Conditionally increment the value of "counts_back_home"
        if (isClickSoundSelected) {
            // Get the SharedPreferences instance using the specified suite name
            val sharedPreferences =
                getSharedPreferences("com.fenvoto.clap.finder.flashlight.flashalert", MODE_PRIVATE)

            // The counter lives in a separate prefs file. The read and the increment share one
            // edit, and apply() writes asynchronously.
            with(sharedPreferences.edit()) {
                val currentCount = sharedPreferences.getInt("counts_back_home", 0)
                putInt("counts_back_home", currentCount + 1)
                apply()
            }
        }
        finish()
    }

    /**
     * The list is cleared before reloading so that coming back to this screen doesn't duplicate
     * entries. If no language is stored, nothing is loaded and the list stays empty.
     */
    override fun onStart() {
        // Load the sound list
        ChooseSoundViewModel.soundList.clear()
        preferenceHelper.getString("pref_current_language")?.let {
            viewModel.loadDefaultSounds(it, this)
        }

        super.onStart()
    }


    /**
     * READ_MEDIA_AUDIO applies from API 33, WRITE_EXTERNAL_STORAGE below it. Only the first entry
     * is checked and reported.
     */
    val requiredPermissions = arrayOf(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered before onStart loads the sounds, so the first load reaches the
        // adapter.
        viewModel.sounds.observe(this, Observer(SoundListUpdater(this)))
        // Ad load failures are caught so the screen still opens.
        try {
            AdManager.getInstance().loadNative(this,getString(R.string.native_choose),NativeAdLoader(this))
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        // This stops any preview when the screen loses focus.
        mediaPlayer?.stop() // Stop the MediaPlayer
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 13 must match the request code used when asking. An empty grantResults (cancelled) is
        // treated as a denial and opens the app settings.
        if (requestCode == 13) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(this, AddSoundActivity::class.java))
                finish()
            } else {
                openAppSettings(this)
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // A pick made this session beats the stored name.
        val currentSong = if (!soundSelected) {
            // Use saved selected sound name from shared preferences
            preferenceHelper.getString("PREF_CURRENT_SOUND_NAME")
        } else {
            // Use the user-selected sound
            selectedSoundName
        }

        // Find the selected sound using the name
        val selectedSound = ChooseSoundViewModel.soundList.find { it.nameSound == currentSong }

        // If the selected sound is found, update the position
        if (selectedSound != null) {
            // Update the selected position in the adapter
            val previousPosition = adapter.selectedPosition
            // The old row is refreshed first so its highlight clears. A value of -1 means no row
            // was highlighted.
            if (previousPosition >= 0) {
                adapter.notifyItemChanged(previousPosition)
            }
            // Selecting by id assumes that id equals the row index.
            adapter.selectedPosition = selectedSound.id
            adapter.notifyItemChanged(selectedSound.id)
            adapter.onSelectionChanged()
            // Save the selected position to preferences
            PrefKey.prefs.edit().putInt("SOUND_POSITION", selectedSound.id).apply()
            selectedPosition = selectedSound.id
        }else {
            // Set the default sound as selected if no other sound is found
            PrefKey.prefs.edit().putInt("SOUND_POSITION", 0).apply()
            selectedPosition = 0

            // Use the stored position to update the adapter
            val storedPosition = PrefKey.prefs.getInt("SOUND_POSITION", 0)
            val previousPosition = adapter.selectedPosition
            if (previousPosition >= 0) {
                adapter.notifyItemChanged(previousPosition)
            }
            adapter.selectedPosition = storedPosition
            adapter.notifyItemChanged(storedPosition)
            adapter.onSelectionChanged()
            val defaultSoundName = resources.getString(R.string.alarm_clock)
            // Save the name of the default sound to shared preferences
            preferenceHelper.putString("PREF_CURRENT_SOUND_NAME", defaultSoundName)
        }

        // The permission state is reported again on every resume.
        if (hasPermissions(requiredPermissions)) {
            onPermissionsGranted(mapOf(requiredPermissions[0] to true))
        } else {
            onPermissionsDenied(mapOf(requiredPermissions[0] to false))

        }

    }



    override fun onStop() {
        super.onStop()
        mediaPlayer?.stop() // Stop the MediaPlayer

    }


}
