package app.settings

import android.content.Intent
import android.widget.SeekBar
import app.media.PrefKey
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.clapCounter.ClapCounterService

/**
 * The sensitivity bar of the find-phone tab: stores SENSITIVITY; when the user lets go while the
 * service runs, its detection restarts (action 4) with the new value.
 */
class SensitivitySeekBarListener(val fragment: FindPhoneFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        PrefKey.prefs.edit().putInt("SENSITIVITY", progress).apply()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (Application.isClapServiceRunning.value == true) {
            val context = fragment.requireContext()
            context.startService(Intent(context, ClapCounterService::class.java).putExtra("CLAP_COUNTER_ACTION", 4))
        }
    }
}
