/*
 * Drives clap detection end to end under Robolectric. A fake microphone feeds ClapCounterService
 * synthetic audio, and the tests check the alarm that follows: sound, volume, vibration, torch and
 * the alert screen. Each test resets the shared preferences, the service-running flag and the
 * flashlight singleton in setUp, and installs one back camera with a flash so that torch() can
 * read camera "0". Media players are collected as they are created, so a test can tell how many
 * alarm sounds were started. Every service built here is destroyed after the test.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.clapCounter

import android.Manifest
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.common.FlashlightManager
import app.media.PrefKey
import app.media.Sound
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.arlert.AlertActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.main.findPhone.MainlViewModel
import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity
import org.junit.After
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.Random
import kotlin.math.exp

/** Finding the phone by clapping, and its options. */
@RunWith(RobolectricTestRunner::class)
class ClapFinderTest {
    private val app: android.app.Application = ApplicationProvider.getApplicationContext()
    private val audio = app.getSystemService(AudioManager::class.java)
    private val cameras = app.getSystemService(CameraManager::class.java)
    /**
     * Filled by the ShadowMediaPlayer create listener; one entry per alarm sound that was started.
     */
    private val players = mutableListOf<MediaPlayer>()
    /**
     * Services built by the tests, destroyed in tearDown so no recording thread outlives its test.
     */
    private val services = mutableListOf<ServiceController<ClapCounterService>>()

    @Before
    fun setUp() {
        // VOLUME 5 is the alarm volume the service applies while ringing; the stream starts at 2
        // so both the raise and the restore can be seen.
        PrefKey.prefs.edit().clear().putInt("VOLUME", 5).commit()
        // Clears the flag between tests, since the find-phone screen reads it to enable its
        // switches.
        Application.serviceRunning.value = false
        FlashlightManager.instance = null
        // One known sound, so the alarm always plays R.raw.alarm_alert.
        MainlViewModel.sounds = listOf(Sound(0, "Alert", R.raw.alarm_alert, "", true))
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(cameras).addCamera("0", back)
        // Every player reports a 1000 ms duration, so prepare and start succeed without real
        // media.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() = services.forEach { it.destroy() }

    /** A microphone giving quiet noise with sharp loud bursts at the given seconds, then silence. */
    private class Mic(vararg claps: Double) : ShadowAudioRecord.AudioRecordSource {
        /**
         * A fixed seed makes the noise and the clap shapes the same on every run.
         */
        private val random = Random(7)
        /**
         * Two seconds of audio at 44100 Hz, Gaussian noise with a standard deviation of about 30.
         */
        val samples = ShortArray(88200) { (random.nextGaussian() * 30).toInt().toShort() }
        @Volatile var read = 0

        init {
            // A clap at t seconds overwrites 2000 samples starting at t·44100, so 0.4 starts at
            // sample 17640. Its amplitude decays as exp(-i/400) from a standard deviation of 12000
            // and is clamped to the 16-bit range.
            for (t in claps) for (i in 0 until 2000) samples[(t * 44100).toInt() + i] =
                (random.nextGaussian() * 12000 * exp(-i / 400.0)).coerceIn(-32767.0, 32767.0).toInt().toShort()
        }

        override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
            // Reads past the end return zeros, and read keeps counting beyond the array. Tests can
            // therefore wait until read exceeds the size plus 8192 samples, which ensures the last
            // claps were consumed.
            for (i in 0 until size) data[offset + i] = samples.getOrElse(read + i) { 0 }
            read += size
            // Slows the service's reading loop so it does not spin through the buffer at once.
            Thread.sleep(1)
            return size
        }
    }

    /**
     * Idles the main looper and polls done every 10 ms, up to 3000 times (about 30 s), then idles
     * once more so work posted by the triggering step runs. If done never holds, it returns
     * quietly and the test's assertions report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun listen(mic: Mic): ClapCounterService {
        // The source is installed before the service is created so the recorder it opens reads
        // this Mic.
        ShadowAudioRecord.setSource(mic)
        return Robolectric.buildService(ClapCounterService::class.java).create().also { services += it }.get()
    }

    /**
     * A freshly built main screen, which reads the stored options when it is set up.
     */
    private fun findPhoneScreen() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun torch() = shadowOf(cameras).getTorchMode("0")

    @Test
    fun tapStartsTheServiceInTheForegroundAndItsStopActionEndsIt() {
        // Without RECORD_AUDIO, tapping the circle sends the user to PermissionActivity instead of
        // starting the service.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        findPhoneScreen().findViewById<View>(R.id.imgCircle).performClick()
        assertEquals(PermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = findPhoneScreen()
        screen.findViewById<View>(R.id.imgCircle).performClick()
        val start = shadowOf(app).nextStartedService
        assertEquals(ClapCounterService::class.java.name, start.component?.className)
        ShadowAudioRecord.setSource(Mic())
        // The recorded start intent is delivered to a built service by hand; startCommand then
        // puts it in the foreground.
        val controller = Robolectric.buildService(ClapCounterService::class.java, start).create().startCommand(0, 1)
        services += controller
        val notification = shadowOf(controller.get()).lastForegroundNotification
        shadowOf(Looper.getMainLooper()).idle()
        // With the service running, the screen enables its smart-mode switch.
        assertTrue(screen.findViewById<View>(R.id.swSmart).isEnabled)

        // The notification's Stop action goes through ClapCounterReceiver as action 3.
        notification.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val stop = shadowOf(app).nextStartedService
        // The Stop action reaches the service as a start intent whose CLAP_COUNTER_ACTION extra is
        // 3; it is passed to the running instance, which stops itself.
        assertEquals(3, stop.getIntExtra("CLAP_COUNTER_ACTION", 0))
        controller.get().onStartCommand(stop, 0, 2)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }

    @Test
    fun twoClapsWithin500msStartTheAlarmUntilTheAlertScreenStopsIt() {
        PrefKey.prefs.edit().putBoolean("VIBRATION", true).putBoolean("FLASH_LIGHT", true).commit()
        // Claps at 0.4 and 0.7 s are 300 ms apart, within the 500 ms window, and trigger the
        // alarm. The pair at 1.3 and 1.6 s repeats the pattern while it rings.
        val mic = Mic(0.4, 0.7, 1.3, 1.6)
        val service = listen(mic)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        val player = shadowOf(players.single())
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertEquals(AudioAttributes.USAGE_ALARM, player.audioAttributes.usage)
        // The alarm stream was raised from 2 to the stored VOLUME of 5.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM))
        assertTrue(vibrator.isVibrating)
        assertTrue(torch())
        // Two more claps while it rings start no second sound.
        idleUntil { mic.read > mic.samples.size + 8192 }
        assertEquals(1, players.size)

        // The alert screen's button sends a stop intent to the service, which is delivered by
        // hand. Stopping ends the player, restores the stream to 2, and turns off vibration and
        // the torch.
        val alert = Robolectric.buildActivity(AlertActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        alert.findViewById<View>(R.id.imv_on_off).performClick()
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        assertEquals(ShadowMediaPlayer.State.END, player.state)
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM))
        assertFalse(vibrator.isVibrating)
        assertFalse(torch())
    }

    @Test
    fun blinkingAlarmStopsByItselfAfter15Seconds() {
        // FLASH_TYPE false selects blinking, and FLASH_TIME 300 makes the torch toggle every 300
        // ms, as the next idles show.
        PrefKey.prefs.edit().putBoolean("FLASH_LIGHT", true).putBoolean("FLASH_TYPE", false)
            .putInt("FLASH_TIME", 300).commit()
        listen(Mic(0.4, 0.7))
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(torch())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(torch())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(torch())

        // Fifteen seconds later the alarm ends by itself: the torch is off, alarmStopped is set,
        // the player is released and the volume is restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertFalse(torch())
        assertEquals(true, Application.alarmStopped.value)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single()).state)
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM))
    }

    @Test
    fun singleClapsFurtherApartThan500msOrQuietInputStartNothing() {
        // The claps are 800 ms apart, beyond the 500 ms window, so no alarm starts and no player
        // is created.
        val mic = Mic(0.4, 1.2)
        listen(mic)
        idleUntil { mic.read > mic.samples.size + 8192 }
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertTrue(players.isEmpty())
    }

    @Test
    fun optionSwitchesAndSensitivityAreStoredAndRestored() {
        // Marks the service as running so the screen's switches can be toggled.
        Application.serviceRunning.value = true
        val screen = findPhoneScreen()
        screen.findViewById<View>(R.id.swFlash).performClick()
        screen.findViewById<View>(R.id.swSmart).performClick()
        // Setting progress from code still stores SENSITIVITY, since the assertion below reads 75.
        screen.findViewById<SeekBar>(R.id.seekbarVolume).progress = 75
        assertTrue(PrefKey.prefs.getBoolean("FLASH_LIGHT", false))
        assertTrue(PrefKey.prefs.getBoolean("SMART_MODE_CLAP", false))
        assertEquals(75, PrefKey.prefs.getInt("SENSITIVITY", 0))
        assertEquals(app.getString(R.string.on), screen.findViewById<TextView>(R.id.tvOn).text)

        // A new screen restores every option from preferences; VIBRATION stays off because setUp
        // cleared it.
        val again = findPhoneScreen()
        assertTrue(again.findViewById<android.widget.Switch>(R.id.swFlash).isChecked)
        assertFalse(again.findViewById<android.widget.Switch>(R.id.swVibra).isChecked)
        assertTrue(again.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.swSmart).isChecked)
        assertEquals(75, again.findViewById<SeekBar>(R.id.seekbarVolume).progress)
    }
}
