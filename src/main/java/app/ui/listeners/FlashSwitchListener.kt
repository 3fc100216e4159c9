/*
 * Handles a switch toggle for one of two screens, chosen by kind. Kind 0 casts the target to
 * MainActivity, saves the new state under three preference keys and publishes it to
 * Application.clapServiceState. Any other kind casts it to PermissionActivity and acts only on
 * user presses: turning the switch on opens the notification listener settings, and turning it off
 * forces the switch back on.
 */
package app.ui.listeners

import android.content.Intent
import android.util.Log
import android.widget.CompoundButton
import app.base.BaseActivity
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity
import com.nlbn.ads.util.AppOpenManager

class FlashSwitchListener(
    val target: BaseActivity<*>,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                activity.prefsEditor!!.putBoolean("FLAG_FLASH_STATUS", isChecked)
                // The same switch opts in to flashing on calls and on messages (NotificationService).
                activity.prefsEditor!!.putBoolean("incomingcall", isChecked).putBoolean("incomingtext", isChecked)
                // commit writes all three keys together and synchronously before the state is
                // published below.
                activity.prefsEditor!!.commit()

                Application.clapServiceState.value = isChecked
                Log.d("devlog", "Flag(MAIN) = $isChecked")
            }
            else -> {
                val activity = target as PermissionActivity
                // The isPressed check lets programmatic setChecked calls pass through both
                // branches without reopening settings.
                if (isChecked && button.isPressed) {
                    AppOpenManager.g().c(PermissionActivity::class.java)
                    // The result returns to PermissionActivity tagged with request code 24.
                    activity.startActivityForResult(
                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                        24
                    )
                }
                if (!isChecked && button.isPressed) {
                    activity.binding.switchSecond.setChecked(
                        true
                    )
                }
            }
        }
    }
}
