/*
 * Writes every progress value of the sensitivity bar under SENSITIVITY as the bar moves.
 */
package app.settings

import android.widget.SeekBar
import app.media.PrefKey

/**
 * The sensitivity bar of the find-phone tab: stores SENSITIVITY.
 */
class SensitivitySeekBarListener(fragment: FindPhoneFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Also runs for progress set by code, since fromUser is not checked, and it makes one
        // apply per step.
        PrefKey.prefs.edit().putInt("SENSITIVITY", progress).apply()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
