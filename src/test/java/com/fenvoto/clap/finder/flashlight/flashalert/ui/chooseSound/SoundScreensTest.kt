/*
 * Robolectric tests for the sound chooser and the add-sound screen, run against the app's own
 * database. setUp seeds two built-in sounds, makes every media source a playable clip and collects
 * each MediaPlayer that gets created, so a test can find the chooser's player. tapRow lays a list
 * out before clicking a row's radio button. Results are read from preferences, player state,
 * permission requests and stored sounds. FakeAudioStore is registered under the MediaStore
 * authority "media" and gives the add screen three files to list.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.media.PrefKey
import app.media.Sound
import app.prefs.PreferenceHelper
import app.repository.SoundRepository
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Device audio files as MediaStore would list them. */
class FakeAudioStore : ContentProvider() {
    override fun onCreate() = true
    /**
     * Returns the same three rows for any uri, selection or order. MatrixCursor.addRow needs
     * exactly one value per projected column, so the screen must ask for three columns, which are
     * filled in order with an id, a title and a path.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(projection).apply {
            addRow(arrayOf("1", "Bell", "/music/bell.mp3"))
            addRow(arrayOf("2", "Drum", "/music/drum.mp3"))
            addRow(arrayOf("3", "Horn", "/music/horn.mp3"))
        }
    override fun getType(uri: Uri): String? = null
    /**
     * Writes are ignored: nothing is stored and no uri comes back.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class SoundScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built on first use from the database in the app's own component, so the tests and the
     * screens share one store.
     */
    private val repository by lazy { SoundRepository((app.generatedComponent() as AppComponent).database.get()) }
    private val players = ArrayList<MediaPlayer>()

    @Before
    fun setUp() {
        // English is set so the names asserted below match the string resources.
        PreferenceHelper(app).putString("pref_current_language", "en")
        // Every data source reports a 500 ms duration and no preparation delay. Without this,
        // Robolectric's player rejects any source it has no media info for.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        runBlocking {
            repository.insertSounds(arrayListOf(
                Sound(0, app.getString(R.string.alarm_clock), R.raw.alarm_clock, "", true),
                Sound(1, app.getString(R.string.alarm_2), R.raw.alarm_2, "", true)))
        }
    }

    private fun soundScreen() = Robolectric.buildActivity(ChooseSoundActivity::class.java).setup().get()

    private fun tapRow(list: RecyclerView, position: Int) {
        // Drains the main looper so pending adapter updates are applied before layout.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        // Without measure and layout the list has no view holders and the lookup returns null.
        // Only rows that fit inside 1000 by 2000 pixels get a holder.
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rbSound).performClick()
    }

    @Test
    fun soundScreenListsPreviewsAndStoresPickOnBack() {
        val screen = Robolectric.buildActivity(ChooseSoundActivity::class.java).setup()
        val activity = screen.get()
        assertEquals(listOf("Alarm clock", "Alarm 2"), activity.adapter.soundItems.map { it.nameSound })

        tapRow(activity.binding.recyclerView, 1)
        // single() fails unless exactly one player has been created up to this point.
        assertTrue(players.single().isPlaying)

        activity.onBackPressed()
        assertEquals(1, PrefKey.prefs.getInt("SOUND_POSITION", -1))
        assertEquals("Alarm 2", PreferenceHelper(app).getString("PREF_CURRENT_SOUND_NAME"))
        assertTrue(activity.isFinishing)
        screen.pause().stop().destroy()
        // Destroying the screen releases its player, which Robolectric reports as END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single()).state)
    }

    @Test
    fun addButtonWithoutAudioPermissionAsksForIt() {
        val activity = soundScreen()
        activity.binding.imageRight.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Robolectric grants no permission by default, so the add button asks for it.
        assertEquals(13, request.requestCode)
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), request.requestedPermissions.toList())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun addScreenSavesCheckedAudioFilesAsNewSounds() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Registered under "media", the MediaStore authority, so the add screen's audio query
        // reaches this provider.
        Robolectric.buildContentProvider(FakeAudioStore::class.java).create("media")
        val chooser = soundScreen()
        chooser.binding.imageRight.performClick()
        val add = Robolectric.buildActivity(AddSoundActivity::class.java, shadowOf(chooser).nextStartedActivity).setup().get()
        assertEquals(listOf("Bell", "Drum", "Horn"), add.musicList.map { it.title })

        tapRow(add.binding.recyclerView, 0)
        tapRow(add.binding.recyclerView, 2)
        add.binding.relativeLayout.performClick()

        var saved = emptyList<Sound>()
        // Saving finishes off the test thread, so the loop polls up to 1500 times at 20 ms, about
        // 30 s, until four rows exist. If that never happens, the asserts below fail.
        for (i in 0 until 1500) {
            saved = runBlocking { repository.getSounds() }
            if (saved.size == 4) break
            Thread.sleep(20)
        }
        assertEquals(listOf(6 to "Bell", 7 to "Horn"), saved.drop(2).map { it.id to it.nameSound })
        assertEquals(listOf("Alarm clock", "Alarm 2", "Bell", "Horn"), soundScreen().adapter.soundItems.map { it.nameSound })
    }
}
