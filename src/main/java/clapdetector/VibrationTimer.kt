/*
 * Countdown that drives the alarm's vibration pulses.
 */
package clapdetector

import android.os.CountDownTimer
import android.os.VibrationEffect
import com.fenvoto.clap.finder.flashlight.flashalert.clapCounter.ClapCounterService

/**
 * Vibrates the service's vibrator for half a second each second, for up to 15 s or until cancelled.
 */
class VibrationTimer(private val service: ClapCounterService) : CountDownTimer(15000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Ticks about once per second, the first right at start(). A null vibrator skips the
        // pulse.
        service.vibrator?.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Nothing runs at the end, because the last pulse stops by itself after 500 ms.
     */
    override fun onFinish() {}
}
