/*
 * Reads every audio file's id, title and path from MediaStore into musicList. It shows them
 * through MusicOptionAdapter, whose taps go to OptionListener, and wires the two buttons to
 * listener classes. The rows are the very Music objects in musicList, so a tick set by
 * OptionListener is visible to whatever later walks that list to save. Loading the native ad comes
 * last and cannot stop the screen from opening.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound

import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.binding.RelativeListBinding
import app.media.Music
import app.media.Sound
import ads.AdManager
import com.fenvoto.clap.finder.flashlight.flashalert.R
import id.ActionClickListener
import id.ActivityClickListener
import id.AddSoundNativeAdListener
import id.MusicOptionAdapter

/**
 * Lists the device's audio files; the checked ones are stored as new sounds on save.
 */
class AddSoundActivity : BaseActivity<RelativeListBinding>() {

    val viewModel: AddSoundViewModel by viewModels()
    val musicList = ArrayList<Music>()
    val newSoundList = ArrayList<Sound>()

    override fun inflateBinding(inflater: LayoutInflater): RelativeListBinding =
        RelativeListBinding.inflate(inflater)

    override fun initViews() {
        // getString(0..2) below follow this projection's order (id, title, path), so reordering it
        // breaks the Music fields. A null cursor leaves the list empty, and use closes the cursor
        // even when reading throws.
        contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA),
            null, null, MediaStore.Audio.Media.TITLE
        )?.use {
            while (it.moveToNext()) {
                musicList.add(Music(it.getString(0), it.getString(1), it.getString(2)))
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is given musicList itself, already filled, so no later notify is needed for
        // the first display.
        binding.recyclerView.adapter = MusicOptionAdapter(musicList, this, OptionListener())
        binding.imageView.setOnClickListener(ActivityClickListener(0, this))
        binding.relativeLayout.setOnClickListener(ActionClickListener(0, this))
        // Ad load failures are caught so the screen still opens.
        try {
            AdManager.getInstance().loadNative(this, getString(R.string.native_select), AddSoundNativeAdListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A tap on a row ticks or unticks that file for saving. */
    class OptionListener : MusicOptionAdapter.OnOptionClickListener {
        /**
         * The flag lives on the Music object, so it stays with the file even when rows are
         * recycled or the list is scrolled.
         */
        override fun onOptionClicked(optionItem: Music, position: Int) {
            optionItem.isAdd = !optionItem.isAdd
        }
    }
}
