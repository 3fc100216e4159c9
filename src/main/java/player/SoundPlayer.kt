/*
 * Both public functions first set their listener, then go through play(). play() resets the
 * player, loads the source, restores looping and prepares synchronously before starting. Only
 * playCustomSound catches failures and turns them into an onError call; playDefaultSound lets them
 * reach its caller.
 */
package player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import app.media.Sound

/**
 * Plays a built-in raw sound on the player, from the start. The player may have played before;
 * its looping setting is kept. onCompletion runs when the sound ends.
 */
fun playDefaultSound(player: MediaPlayer, context: Context, sound: Sound, onCompletion: MediaPlayer.OnCompletionListener) {
    player.setOnCompletionListener(onCompletion)
    play(player) { it.setDataSource(context, Uri.parse("android.resource://${context.packageName}/${sound.sound}")) }
}

/**
 * Plays a sound file (its path or content uri) on the player, as playDefaultSound does; onError
 * runs when it cannot be played.
 */
fun playCustomSound(player: MediaPlayer, context: Context, sound: Sound, onError: MediaPlayer.OnErrorListener) {
    player.setOnErrorListener(onError)
    try {
        play(player) { it.setDataSource(context, Uri.parse(sound.pathSound)) }
    } catch (e: Exception) {
        // Any throw from parsing, loading, preparing or starting is reported as
        // MEDIA_ERROR_UNKNOWN with extra 0. The listener's return value is ignored here.
        onError.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
    }
}

private fun play(player: MediaPlayer, setSource: (MediaPlayer) -> Unit) {
    // reset() returns the player to the idle state, where setDataSource is allowed. Looping is
    // read beforehand so the caller's setting survives the reset.
    val looping = player.isLooping
    player.reset()
    setSource(player)
    player.isLooping = looping
    // prepare() blocks the calling thread until the source is ready to play.
    player.prepare()
    player.start()
}
