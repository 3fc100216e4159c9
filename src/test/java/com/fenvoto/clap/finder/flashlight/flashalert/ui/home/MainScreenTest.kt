/*
 * Robolectric tests of MainActivity: its bottom tabs, the quick-switch dialog behind the floating
 * button, the dialogs a back press opens, the rating dialog, and the Flashing and Settings tabs.
 * Work is queued on the paused main looper, so start() and tab() drain it before any check, and
 * tab() returns the fragment now in frame_layout. Dialogs are read through
 * ShadowDialog.getLatestDialog, which gives the newest one shown. The checks span several stores:
 * default shared preferences, the package-named file holding "counts", PrefKey.prefs, RatingPrefs
 * and Application's shared state holders.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.home

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import app.common.RatingPrefs
import app.media.PrefKey
import app.settings.FlashingFragment
import app.settings.FindPhoneFragment
import app.settings.SettingsFragment
import app.settings.SettingsFragment2
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.clapCounter.ClapCounterService
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun MainActivity.tab(id: Int): Fragment {
        // Setting the selected item runs the navigation listener as a tap would; idle() then lets
        // the fragment transaction commit.
        binding.bottomNavigation.selectedItemId = id
        idle()
        return supportFragmentManager.findFragmentById(R.id.frame_layout)!!
    }

    /**
     * Writes the counter that the back press reads. commit returns only after the value is saved,
     * so it is in place before onBackPressed runs.
     */
    private fun MainActivity.counts(value: Int) =
        getSharedPreferences("com.fenvoto.clap.finder.flashlight.flashalert", Context.MODE_PRIVATE)
            .edit().putInt("counts", value).commit()

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * The rating dialog is told apart from the exit dialog by its star bar.
     */
    private fun isRatingDialog(dialog: Dialog) = dialog.findViewById<View>(R.id.rtb) != null

    @Test
    fun tabsSwitch_andQuickSwitchDialogRunsServiceAndStoresSwitches() {
        // The service state outlives a test (the Application sets the other two from the stored
        // switches); the dialog's switches start from them.
        Application.serviceRunning.value = false
        val activity = start()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_layout) is FindPhoneFragment)
        assertTrue(activity.tab(R.id.navFlashing) is FlashingFragment)
        assertTrue(activity.tab(R.id.navSettings) is SettingsFragment)
        assertTrue(activity.tab(R.id.navFindPhone) is FindPhoneFragment)
        // The item at index 2 is disabled, so it cannot be picked.
        assertFalse(activity.binding.bottomNavigation.menu.getItem(2).isEnabled)

        activity.binding.floatingButton.performClick()
        val dialog = latestDialog()
        val app = shadowOf(activity.application)
        // With the service marked stopped, the first toggle starts ClapCounterService with no
        // action extra, and the second sends action 3.
        dialog.findViewById<SwitchCompat>(R.id.switch_find_phone).performClick()
        val startIntent = app.nextStartedService
        assertEquals(ClapCounterService::class.java.name, startIntent.component!!.className)
        assertFalse(startIntent.hasExtra("CLAP_COUNTER_ACTION"))
        dialog.findViewById<SwitchCompat>(R.id.switch_find_phone).performClick()
        assertEquals(3, app.nextStartedService.getIntExtra("CLAP_COUNTER_ACTION", 0))

        dialog.findViewById<SwitchCompat>(R.id.switch_call_sms).performClick()
        dialog.findViewById<SwitchCompat>(R.id.switch_app_alert).performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // The two switch clicks together set both flags and both shared states to true.
        assertTrue(prefs.getBoolean("FLAG_FLASH_STATUS", false))
        assertTrue(prefs.getBoolean("FLAG_NOTI_STATUS", false))
        assertEquals(true, Application.clapServiceState.value)
        assertEquals(true, Application.appAlertState.value)

        // After a restart the app-wide states are gone; the Application gives them what is stored.
        listOf(Application.clapServiceState, Application.appAlertState).forEach { it.value = null }
        activity.application.onCreate()
        activity.binding.floatingButton.performClick()
        // latestDialog() here is the new dialog, built after onCreate restored the states.
        assertTrue(latestDialog().findViewById<SwitchCompat>(R.id.switch_call_sms).isChecked)
        assertTrue(latestDialog().findViewById<SwitchCompat>(R.id.switch_app_alert).isChecked)
    }

    @Test
    fun back_showsRatingDialogOnCounts1357_elseExitDialogThatCountsAndCloses() {
        val activity = start()
        for (count in 1..8) {
            activity.counts(count)
            activity.onBackPressed()
            // Worked example: counts 1, 3, 5 and 7 give the rating dialog; 2, 4, 6 and 8 give the
            // exit dialog.
            assertEquals("count $count", count in listOf(1, 3, 5, 7), isRatingDialog(latestDialog()))
            // Dismissed so that each back press opens its dialog on a clear screen.
            latestDialog().dismiss()
        }
        activity.counts(2)
        activity.onBackPressed()
        latestDialog().findViewById<View>(R.id.txtOk).performClick()
        // OK on the exit dialog adds one to counts, so 2 becomes 3, and then closes the screen.
        assertEquals(3, activity.getSharedPreferences("com.fenvoto.clap.finder.flashlight.flashalert", 0).getInt("counts", 0))
        assertTrue(activity.isFinishing)

        val rated = start()
        // Once the app is rated, even an odd count such as 1 gives the exit dialog.
        RatingPrefs.markRated(rated)
        rated.counts(1)
        rated.onBackPressed()
        assertFalse(isRatingDialog(latestDialog()))
        assertNotNull(latestDialog().findViewById<View>(R.id.txtOk))
    }

    @Test
    fun ratingDialog_zeroStarsAsksFeedback_oneToFourStarsMarkRatedAndClose_fiveCloseAfterTheReview() {
        // Five stars (the dialog's start) keep the app open until the review request answers
        // (here no store does), then close it.
        val five = start()
        five.onBackPressed()
        latestDialog().findViewById<View>(R.id.btnRateUs).performClick()
        assertFalse(five.isFinishing)
        // The answer takes real time, so the loop sleeps 10 ms and drains the main looper, up to
        // 200 times (about 2 s), and stops once the screen is finishing.
        repeat(200) { if (!five.isFinishing) Thread.sleep(10).also { idle() } }
        assertTrue(five.isFinishing)

        val activity = start()
        activity.onBackPressed()
        val dialog = latestDialog()
        // Zero stars only shows a toast: the dialog stays open and nothing is marked rated.
        dialog.findViewById<RatingBar>(R.id.rtb).rating = 0f
        dialog.findViewById<View>(R.id.btnRateUs).performClick()
        assertEquals(activity.getString(R.string.please_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(RatingPrefs.isRated(activity))

        // The same dialog is reused; three stars mark the app rated and close both the dialog and
        // the screen.
        dialog.findViewById<RatingBar>(R.id.rtb).rating = 3f
        dialog.findViewById<View>(R.id.btnRateUs).performClick()
        assertTrue(RatingPrefs.isRated(activity))
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun flashingTab_switchesStoreTheirFlags() {
        val activity = start()
        val tab = activity.tab(R.id.navFlashing) as FlashingFragment
        tab.binding.notificationSwitch.performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // One tap stores the notification flag in two places: default preferences and
        // PrefKey.prefs.
        assertTrue(prefs.getBoolean("FLAG_NOTI_STATUS", false))
        assertTrue(PrefKey.prefs.getBoolean("NOTI_SERVICE", false))

        tab.binding.optionTwoButton.performClick()
        assertEquals(View.VISIBLE, tab.binding.listPanel.visibility)
        tab.binding.lockSwitch.performClick()
        assertTrue(prefs.getBoolean("FLAG_UN_USE_WHEN_LOCK", false))
        // The lock flag reaches both the preferences and the view model's LiveData.
        assertEquals(true, tab.viewModel.getUnusedWhenLocked.value)

        // Without notification-listener access, the apps button opens the listener settings.
        tab.binding.optionOneButton.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", request.intent.action)
        assertEquals(24, request.requestCode)
        // The switch that was turned on above reads off at the end.
        assertFalse(tab.binding.notificationSwitch.isChecked)
    }

    @Test
    fun settingsTab_entriesOpenRatingLanguageAndSound() {
        val activity = start()
        val tab = activity.tab(R.id.navSettings)
        // The Settings tab holds its menu as a child fragment in settingsMenu.
        val settings = tab.childFragmentManager.findFragmentById(R.id.settingsMenu) as SettingsFragment2

        settings.binding.tvLanguageSetting.performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        settings.binding.tvSoundSetting.performClick()
        assertEquals(ChooseSoundActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        settings.binding.tvLabelRateSetting.performClick()
        val dialog = latestDialog()
        assertTrue(isRatingDialog(dialog))
        dialog.findViewById<RatingBar>(R.id.rtb).rating = 2f
        dialog.findViewById<View>(R.id.btnRateUs).performClick()
        assertTrue(RatingPrefs.isRated(activity))
        assertEquals(View.GONE, settings.binding.tvLabelRateSetting.visibility)
        // From this entry, a low rating marks the app rated and hides the entry. Unlike the
        // back-press dialog, it leaves the screen open.
        assertFalse(activity.isFinishing)

        // Once rated, the tab opened anew shows no Rate entry.
        activity.tab(R.id.navFindPhone)
        val again = activity.tab(R.id.navSettings).childFragmentManager.findFragmentById(R.id.settingsMenu) as SettingsFragment2
        assertEquals(View.GONE, again.binding.tvLabelRateSetting.visibility)
    }

    @Test
    fun settingsSpinner_showsOnePanelPerPosition() {
        val activity = start()
        val tab = activity.tab(R.id.navSettings) as SettingsFragment
        val panels = SettingsFragment.binding(tab).run { listOf(firstRecyclerView, secondRecyclerView, thirdRecyclerView) }
        // The spinner starts at 0, and selecting the current item fires no callback. Position 0
        // therefore comes last, so each step is a real change.
        for (position in listOf(1, 2, 0)) {
            SettingsFragment.binding(tab).spinner.setSelection(position)
            // Advances the main looper by 100 ms so the posted selection callback, and anything
            // else with a short delay, runs before the panels are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            panels.forEachIndexed { i, panel ->
                assertEquals("position $position panel $i", if (i == position) View.VISIBLE else View.GONE, panel.visibility)
            }
        }
    }
}
