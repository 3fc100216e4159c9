/*
 * Holds the running dispatcher, its thread and the handler that onset callbacks post to.
 */
package clapdetector

import android.os.Handler
import audiodispatch.AudioDispatcher

/**
 * The microphone listening of the clap service: the dispatcher, the thread it runs on and the
 * handler that detected claps are posted to.
 */
class AudioDetector {
    var dispatcher: AudioDispatcher? = null
    /**
     * stop() leaves this set, so claps posted before stopping still run on it.
     */
    var handler: Handler? = null
    var thread: Thread? = null

    /** Ends the dispatcher's reading; its thread then releases the microphone. */
    fun stop() {
        dispatcher?.stop()
        // Cleared so that a second stop() does nothing.
        dispatcher = null
        thread = null
    }
}
