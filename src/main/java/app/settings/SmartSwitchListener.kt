/*
 * Flash switch listener. Each change writes the state under FLASH_LIGHT and relabels tvOn with the
 * On or Off string.
 */
package app.settings

import android.widget.CompoundButton
import app.binding.FragmentFindPhoneBinding
import app.media.PrefKey
import com.fenvoto.clap.finder.flashlight.flashalert.R

/**
 * The flash switch of the find-phone tab: stores FLASH_LIGHT and shows On/Off beside it.
 */
class SmartSwitchListener(
    val binding: FragmentFindPhoneBinding,
    val fragment: FindPhoneFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // apply() makes the value visible to readers of PrefKey.prefs at once, and the disk write
        // follows later.
        PrefKey.prefs.edit().putBoolean("FLASH_LIGHT", isChecked).apply()
        binding.tvOn.text = fragment.getString(if (isChecked) R.string.on else R.string.off)
    }
}
