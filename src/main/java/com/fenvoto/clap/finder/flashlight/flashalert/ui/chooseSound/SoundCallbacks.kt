/*
 * Stateless listeners kept as objects, so one instance serves every player. By MediaPlayer's
 * contract, returning true from onError stops the completion listener from being called
 * afterwards.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound

import android.media.MediaPlayer

/** A preview has ended; the player stays ready for the next tap. */
object DefaultSoundCallback : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {}
}

/** A sound file cannot be previewed; the error is taken as handled and nothing plays. */
object CustomSoundCallback : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, what: Int, extra: Int) = true
}
