/*
 * Smart-mode switch listener. Each change writes the state under SMART_MODE_CLAP and relabels
 * tvSwitchSmart with On or Off.
 */
package app.settings

import android.widget.CompoundButton
import app.binding.FragmentFindPhoneBinding
import app.media.PrefKey
import com.fenvoto.clap.finder.flashlight.flashalert.R

/**
 * The smart-mode switch of the find-phone tab: stores SMART_MODE_CLAP and shows On/Off beside it.
 */
class PassTutorialSwitchListener(
    val binding: FragmentFindPhoneBinding,
    val fragment: FindPhoneFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        PrefKey.prefs.edit().putBoolean("SMART_MODE_CLAP", isChecked).apply()
        // The label follows isChecked, so it matches even when the change came from code.
        binding.tvSwitchSmart.text = fragment.getString(if (isChecked) R.string.on else R.string.off)
    }
}
