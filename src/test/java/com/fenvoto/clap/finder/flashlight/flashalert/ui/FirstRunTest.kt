/*
 * Walks the first-run screens under Robolectric: language choice, intro pages, permission switches
 * and the later language screen. Each test builds one activity, taps its views and checks the
 * preference it stored, the locale applied to its resources, and the activity it started next. The
 * language lists are tapped through their RecyclerView rows after a layout pass.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.intro.IntroActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageStartActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageViewModel
import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /** Lays the list out and taps the row at [position]. */
    private fun pick(list: RecyclerView, position: Int) {
        // The list lays out its rows only after the main looper runs; without this the holder
        // lookup returns null and !! fails.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<android.view.View>(R.id.layout_language).performClick()
    }

    @Test
    fun languageStart_pickIsStoredAndAppliedThenIntro_soundsSeeded() {
        val activity = Robolectric.buildActivity(LanguageStartActivity::class.java).setup().get()

        // The sound list is seeded in the background on first start. The loop polls the repository
        // up to 1500 times, 20 ms apart (about 30 s), until it holds six sounds.
        val repository = ViewModelProvider(activity)[LanguageViewModel::class.java].soundRepository
        var sounds = 0
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            sounds = runBlocking { repository.getSounds() }.size
            if (sounds == 6) break
            Thread.sleep(20)
        }
        assertEquals(6, sounds)

        // Continuing before picking a language shows a toast and starts nothing.
        activity.binding.imageBottom.performClick()
        assertEquals("Please select language", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // Row 1 is French: the code "fr" is stored, applied to the configuration, and the intro
        // follows.
        pick(activity.binding.recyclerView, 1)
        activity.binding.imageBottom.performClick()
        assertEquals("fr", activity.preferenceHelper.getString("pref_current_language"))
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        assertEquals(IntroActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun intro_nextStepsThroughPagesThenPermission() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pages = activity.introAdapter.count
        // Each tap on the title advances one page; after pages-1 taps the last page is shown and
        // nothing has started yet.
        repeat(pages - 1) { activity.binding.titleText.performClick() }
        assertEquals(pages - 1, activity.binding.viewPager.currentItem)
        assertNull(shadowOf(activity).nextStartedActivity)

        // On the last page the same tap opens PermissionActivity and finishes the intro.
        activity.binding.titleText.performClick()
        assertEquals(PermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permission_switchesAskThenContinueToMain() {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        val shadow = shadowOf(activity)

        // The switch is marked pressed before the click, as a finger would leave it; the click
        // then requests READ_PHONE_STATE.
        activity.binding.switchFirst.isPressed = true
        activity.binding.switchFirst.performClick()
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), shadow.lastRequestedPermission.requestedPermissions.toList())

        // The microphone switch asks for RECORD_AUDIO and, back on the screen, shows the grant.
        assertFalse(activity.binding.switchThird.isChecked)
        activity.binding.switchThird.isPressed = true
        activity.binding.switchThird.performClick()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadow.lastRequestedPermission.requestedPermissions.toList())
        // An unpressed click only flips the switch back without asking. After the grant, resume
        // re-reads the permission and shows the switch checked.
        activity.binding.switchThird.isPressed = false
        activity.binding.switchThird.performClick()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        controller.pause().resume()
        assertTrue(activity.binding.switchThird.isChecked)

        activity.binding.switchSecond.isPressed = true
        activity.binding.switchSecond.performClick()
        // The notification-listener switch opens system settings for a result with request code
        // 24.
        val forResult = shadow.nextStartedActivityForResult
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", forResult.intent.action)
        assertEquals(24, forResult.requestCode)
        // Turning it off by hand is undone.
        activity.binding.switchSecond.performClick()
        assertTrue(activity.binding.switchSecond.isChecked)

        // The title continues from the permission screen to MainActivity.
        activity.binding.titleText.performClick()
        assertEquals(MainActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun permission_refusedBefore_opensAppSettings() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // When a rationale should be shown, the switch opens this app's details in system settings
        // instead of asking again.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true)
        activity.binding.switchFirst.isPressed = true
        activity.binding.switchFirst.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun language_applyStoresAndRestartsMain_backCloses() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        activity.binding.imageBottom.performClick()
        assertEquals("Please select language", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // Row 4 is Portuguese: "pt" is stored and applied, and MainActivity is restarted in a new
        // task.
        pick(activity.binding.recyclerView, 4)
        activity.binding.imageBottom.performClick()
        assertEquals("pt", activity.preferenceHelper.getString("pref_current_language"))
        assertEquals("pt", activity.resources.configuration.locales[0].language)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(activity.isFinishing)

        val other = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // The top image works as back and finishes the screen without choosing a language.
        other.binding.imageTop.performClick()
        assertTrue(other.isFinishing)
    }
}
