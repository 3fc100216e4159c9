/*
 * Reacts to switch toggles on three screens, picked by kind. Kind 0 starts ClapCounterService as a
 * foreground service when checked. When unchecked, it sends the service an intent with
 * CLAP_COUNTER_ACTION set to 3. Kind 1 stores the lock-screen flag and mirrors it into the
 * fragment's view model. Other kinds request READ_PHONE_STATE on user presses and keep the user
 * from switching it off.
 */
package app.ui.listeners

import android.Manifest
import android.content.Intent
import android.widget.CompoundButton
import app.settings.FlashingFragment
import com.fenvoto.clap.finder.flashlight.flashalert.clapCounter.ClapCounterService
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity.DenyCallPhoneAction

/**
 * Kind 0 needs MainActivity, 1 needs FlashingFragment, any other value needs PermissionActivity as
 * target.
 */
class MultiCheckedListener(
    val kind: Int,
    val target: Any,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val wrapper = target as MainActivity
                if (isChecked) {
                    wrapper.startForegroundService(Intent(wrapper, ClapCounterService::class.java))
                } else {
                    val intent = Intent(wrapper, ClapCounterService::class.java)
                    // Turning off also goes through startForegroundService, so the service gets
                    // this action value in its start intent.
                    intent.putExtra("CLAP_COUNTER_ACTION", 3)
                    wrapper.startForegroundService(intent)
                }
            }
            1 -> {
                val settings = target as FlashingFragment
                val checked = isChecked
                settings.prefsEditor!!.putBoolean("FLAG_UN_USE_WHEN_LOCK", checked)
                settings.prefsEditor!!.commit()
                settings.viewModel.getUnusedWhenLocked.value = checked
            }
            else -> {
                val activity = target as PermissionActivity
                if (isChecked && button.isPressed) {
                    val action = DenyCallPhoneAction(activity)
                    // Android reports a rationale as due after an earlier denial without "don't
                    // ask again", so DenyCallPhoneAction runs instead of a fresh request.
                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                        action.invoke()
                    } else {
                        activity.activityResultLauncher.launch(arrayOf(Manifest.permission.READ_PHONE_STATE))
                    }
                }
                if (!isChecked && button.isPressed) {
                    activity.binding.switchFirst.setChecked(true)
                }
            }
        }
    }
}
