/*
 * MediaPlayer callbacks that both end ClapCounterService's alarm.
 */
package clapdetector

import android.media.MediaPlayer
import com.fenvoto.clap.finder.flashlight.flashalert.clapCounter.ClapCounterService

/** The alarm sound has ended: the alarm stops. */
class SoundCompletionCallback(private val service: ClapCounterService) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        service.stopAlarm()
    }
}

/** The chosen sound file cannot be played: the alarm stops. */
class SoundErrorCallback(private val service: ClapCounterService) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        service.stopAlarm()
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        return true
    }
}
