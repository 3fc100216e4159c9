/*
 * Vibration switch listener. Each change writes the new state under VIBRATION and relabels
 * tvOnVibra with the On or Off string.
 */
package app.settings

import android.widget.CompoundButton
import app.binding.FragmentFindPhoneBinding
import app.media.PrefKey
import com.fenvoto.clap.finder.flashlight.flashalert.R

/**
 * The vibration switch of the find-phone tab: stores VIBRATION and shows On/Off beside it.
 */
class ClapSwitchListener(
    val binding: FragmentFindPhoneBinding,
    val fragment: FindPhoneFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // apply() updates the in-memory prefs at once and writes to disk in the background.
        PrefKey.prefs.edit().putBoolean("VIBRATION", isChecked).apply()
        binding.tvOnVibra.text = fragment.getString(if (isChecked) R.string.on else R.string.off)
    }
}
