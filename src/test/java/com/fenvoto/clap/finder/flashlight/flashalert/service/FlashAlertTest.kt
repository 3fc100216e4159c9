/*
 * Checks how posted notifications decide whether Callservice flashes the torch, and how
 * Callservice blinks. setUp installs a back camera with a flash, an 80% battery, a home app and a
 * launcher app. It stores blink times of 200 ms on and 300 ms off, then turns on the call/SMS and
 * app-alert switches through the main screen's quick-switch dialog. Notifications are fed straight
 * to a new NotificationService. The mode it chooses is read back from the default preferences key
 * "call": 1 for calls, 3 for the messaging app and 2 for other apps. The main looper is advanced
 * by hand so the blink timing can be checked to the millisecond.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.service

import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.preference.PreferenceManager
import android.service.notification.StatusBarNotification
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import app.common.FlashlightManager
import app.media.PrefKey
import app.settings.FlashingFragment
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Posted notifications start or stop Callservice, which drives the torch. */
@RunWith(RobolectricTestRunner::class)
class FlashAlertTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Default preferences hold the flashing settings (on, off, call, bat, silent, IsAllow), apart
     * from PrefKey.prefs.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)
    private val cameras = app.getSystemService(CameraManager::class.java)
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        FlashlightManager.instance = null
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(cameras).addCamera("0", back)
        // Starts each test with the torch off, since camera state can remain from the previous
        // test.
        cameras.setTorchMode("0", false)
        battery(80)
        val pm = shadowOf(app.packageManager)
        // A home app and a launcher app, com.chat, so the code has installed apps to list;
        // com.chat later stands for a non-messaging app.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), app("com.home", "Home"))
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER), app("com.chat", "Chat"))
        // Torch on for 200 ms and off for 300 ms, as traced in the first test.
        prefs.edit().putInt("on", 200).putInt("off", 300).commit()
        // FLASH_TYPE false keeps only the back torch; the last test sets it true.
        PrefKey.prefs.edit().putBoolean("FLASH_TYPE", false).commit()
        // Flashing is turned on as a user does: the quick-switch dialog's call/SMS and app alert.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.floatingButton.performClick()
        switch(R.id.switch_call_sms)
        switch(R.id.switch_app_alert)
        // Forgets the services started by switching flashing on, so each test sees only its own.
        shadowOf(app).clearStartedServices()
    }

    /**
     * Taps a switch in the most recently shown dialog, which is the quick-switch dialog opened in
     * setUp.
     */
    private fun switch(id: Int) = ShadowDialog.getLatestDialog().findViewById<SwitchCompat>(id).performClick()

    private fun app(pkg: String, label: String) = ResolveInfo().apply {
        isDefault = true
        activityInfo = ActivityInfo().apply {
            packageName = pkg
            name = "$pkg.Main"
            nonLocalizedLabel = label
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
    }

    /**
     * A sticky broadcast, so a later registration or query sees the level; with scale 100 the
     * level is the percentage.
     */
    private fun battery(percent: Int) = app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100)
    )

    /**
     * Builds a notification with the given category and posts it to a new NotificationService for
     * the given package and tag.
     */
    private fun post(category: String?, pkg: String, tag: String? = null) {
        val notification = Notification.Builder(app, "c").setCategory(category)
            .setSmallIcon(R.drawable.flash).build()
        Robolectric.buildService(NotificationService::class.java).create().get().onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, tag, 0, 0, notification, Process.myUserHandle(), null, 0L)
        )
    }

    /**
     * Returns null when nothing was started. Otherwise it asserts that the started service is
     * Callservice and returns the mode stored under "call", or -1 if none is stored.
     */
    private fun startedCallMode(): Int? {
        val started = shadowOf(app).nextStartedService ?: return null
        assertEquals(Callservice::class.java.name, started.component!!.className)
        return prefs.getInt("call", -1)
    }

    private fun torch() = shadowOf(cameras).getTorchMode("0")

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun callRingingInEachModeBlinksWithStoredTimesAboveTheBatteryLimit() {
        val audio = app.getSystemService(AudioManager::class.java)
        // In normal, vibrate and silent ringer modes alike, a call starts Callservice in mode 1.
        for (mode in listOf(AudioManager.RINGER_MODE_NORMAL, AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_SILENT)) {
            audio.ringerMode = mode
            post(Notification.CATEGORY_CALL, "com.android.dialer")
            assertEquals(1, startedCallMode())
        }
        // With silent set to false and the ringer still silent from the loop, a call no longer
        // flashes.
        prefs.edit().putBoolean("silent", false).commit()
        post(Notification.CATEGORY_CALL, "com.android.dialer")
        assertNull(startedCallMode())

        val service = Robolectric.buildService(Callservice::class.java).create()
        // The torch turns on at once, stays on through 199 ms, goes off at 200 ms and comes back
        // 300 ms later; destroy turns it off.
        idle(0)
        assertTrue(torch())
        idle(199)
        assertTrue(torch())
        idle(1)
        assertFalse(torch())
        idle(300)
        assertTrue(torch())
        service.destroy()
        assertFalse(torch())

        // A battery level equal to the limit already stops the service, so it flashes only above
        // the limit.
        prefs.edit().putInt("bat", 30).commit()
        battery(30)
        val low = Robolectric.buildService(Callservice::class.java).create().get()
        idle(1000)
        assertTrue(shadowOf(low).isStoppedBySelf)
        assertFalse(torch())
    }

    @Test
    fun messagesPickTheirModeOtherCategoriesStopAndChargingIsIgnored() {
        // The messaging app gets mode 3, and 1.5 s later Callservice has been stopped.
        post(Notification.CATEGORY_MESSAGE, "com.google.android.apps.messaging")
        assertEquals(3, startedCallMode())
        idle(1500)
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        // Another app gets mode 2 with IsAllow true; storing "Lock" under its package name turns
        // IsAllow false while the mode stays 2.
        post(Notification.CATEGORY_MESSAGE, "com.chat")
        assertEquals(2, startedCallMode())
        assertTrue(prefs.getBoolean("IsAllow", false))
        prefs.edit().putString("com.chat", "Lock").commit()
        post(Notification.CATEGORY_MESSAGE, "com.chat")
        assertEquals(2, startedCallMode())
        assertFalse(prefs.getBoolean("IsAllow", true))
        idle(1500)
        shadowOf(app).clearStartedServices()
        // Drains earlier stop records so the next assertions see only new ones.
        while (shadowOf(app).nextStoppedService != null) Unit

        // The system charging notification is ignored, while an email notification stops
        // Callservice without starting it.
        post(Notification.CATEGORY_SYSTEM, "android", "charging_state")
        assertNull(shadowOf(app).nextStoppedService)
        post(Notification.CATEGORY_EMAIL, "com.mail")
        assertNull(startedCallMode())
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun withTheCallSmsSwitchOffNeitherCallsNorMessagesFlash() {
        // setUp turned this switch on, so this second tap turns it off.
        switch(R.id.switch_call_sms)
        post(Notification.CATEGORY_CALL, "com.android.dialer")
        assertNull(startedCallMode())
        post(Notification.CATEGORY_MESSAGE, "com.google.android.apps.messaging")
        assertNull(startedCallMode())
    }

    @Test
    fun directStartBlinksACountedNumberOfTimesOrUntilDestroyed() {
        // A direct start with MAIN_TURN_ON blinks for the count in "no" and stops itself within a
        // second. After destroy the torch stays off for two seconds.
        prefs.edit().putBoolean("MAIN_TURN_ON", true).putInt("call", 2).putInt("no", 2).commit()
        val counted = Robolectric.buildService(Callservice::class.java).create()
        idle(1000)
        assertEquals(Callservice::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        counted.destroy()
        repeat(20) { idle(100); assertFalse(torch()) }

        // With the steady back torch chosen, the blinking (all torches, the front one too) ends.
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(cameras).addCamera("1", front)
        PrefKey.prefs.edit().putBoolean("FLASH_TYPE", true).commit()
        prefs.edit().putBoolean("MAIN_TURN_ON", true).putInt("call", 1).commit()
        // Call mode 1 keeps blinking until destroyed, with both the back and front torches lit
        // together.
        val endless = Robolectric.buildService(Callservice::class.java).create()
        idle(0)
        assertTrue(torch() && shadowOf(cameras).getTorchMode("1"))
        endless.destroy()
        repeat(20) { assertFalse(torch() || shadowOf(cameras).getTorchMode("1")); idle(100) }
    }

    @Test
    fun lockRulesDecideWhetherItFlashes() {
        // Opens the flashing settings and turns on the lock switch; with the keyguard unlocked,
        // Callservice stops itself without flashing.
        main.binding.bottomNavigation.selectedItemId = R.id.navFlashing
        idle(0)
        (main.supportFragmentManager.findFragmentById(R.id.frame_layout) as FlashingFragment).binding.lockSwitch.performClick()
        prefs.edit().putInt("call", 1).commit()
        val unlocked = Robolectric.buildService(Callservice::class.java).create().get()
        idle(0)
        assertTrue(shadowOf(unlocked).isStoppedBySelf)
        assertFalse(torch())

        // Once the keyguard is locked, the same start turns the torch on.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val locked = Robolectric.buildService(Callservice::class.java).create()
        idle(0)
        assertTrue(torch())
        locked.destroy()

        // In mode 2 with an incoming-notification flag and IsAllow false, the service stops
        // without flashing.
        prefs.edit().putInt("call", 2).putBoolean("FLAG_INCOMING_NOTIFICATION", true)
            .putBoolean("IsAllow", false).commit()
        val notAllowed = Robolectric.buildService(Callservice::class.java).create().get()
        idle(0)
        assertTrue(shadowOf(notAllowed).isStoppedBySelf)
        assertFalse(torch())
    }
}
