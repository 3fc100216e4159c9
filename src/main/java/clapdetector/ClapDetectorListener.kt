/*
 * Onset counter that keeps recent onset times in a queue trimmed to the window and fires when
 * enough remain.
 */
package clapdetector

import audioprocessing.OnsetHandler

/**
 * Counts the onsets the processor reports: when [claps] of them fall within [windowMs] of stream
 * time, the count starts over and [action] is posted to the detector's handler.
 */
class ClapDetectorListener(
    private val detector: AudioDetector,
    private val claps: Int,
    private val windowMs: Long,
    private val action: () -> Unit
) : OnsetHandler {

    private val onsets = ArrayDeque<Double>()

    override fun handleOnset(time: Double, salience: Double) {
        onsets.addLast(time)
        // The loop trims only from the front and never removes the new time. Example with a 2000
        // ms window and claps 3: onsets at 0.0, 0.8 and 1.5 s are all kept and fire. An onset at
        // 2.5 s after 0.0 and 0.8 drops 0.0 and leaves two.
        while (time - onsets.first() > windowMs / 1000.0) onsets.removeFirst()
        if (onsets.size >= claps) {
            // Cleared even when the handler is null, so a missed post still restarts the count.
            onsets.clear()
            detector.handler?.post { action() }
        }
    }
}
