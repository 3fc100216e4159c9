/*
 * Handles clicks for three screens picked by kind. Kind 0 builds a full-width, bottom-anchored
 * dialog with a transparent background and three switches. It presets each switch from the
 * Application state values, treating null as off, then attaches MultiCheckedListener,
 * FlashSwitchListener and NotificationToggleListener and shows the dialog. Kind 1 shows the
 * fragment's content and list panels and hides the others. It also restyles the two option buttons
 * so the second looks selected. Other kinds set canShowInterBack on Notification1Activity and then
 * run its back handling.
 */
package app.ui.listeners

import android.app.Dialog
import android.preference.PreferenceManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import app.settings.FlashingFragment
import app.util.AppContext
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification.Notification1Activity

/**
 * Kind picks the branch and target must be the type that branch casts to, or the cast throws: 0
 * needs MainActivity, 1 needs FlashingFragment, any other value needs Notification1Activity.
 */
class MultiClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.layout_custom_dialog_app)
                val window = dialog.window
                // Full width with wrapped height, plus the bottom gravity set below, docks the
                // dialog along the screen's lower edge.
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawableResource(R.color.transparent)
                val wlp = window.attributes
                wlp.gravity = Gravity.BOTTOM
                window.attributes = wlp
                // The back key can cancel the dialog, but taps outside it cannot, which leaves the
                // close image as the on-screen way out.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(true)

                val findPhoneSwitch = dialog.findViewById<SwitchCompat>(R.id.switch_find_phone)
                val callSmsSwitch = dialog.findViewById<SwitchCompat>(R.id.switch_call_sms)
                val appAlertSwitch = dialog.findViewById<SwitchCompat>(R.id.switch_app_alert)
                val imvClose = dialog.findViewById<ImageView>(R.id.imv_close)

                imvClose.setOnClickListener(DismissClickListener(dialog))

                val isFindPhoneRunning = Application.findPhoneState.value ?: false
                // The switches get their initial states before any listener is attached below, so
                // these assignments trigger no preference writes or service starts.
                findPhoneSwitch.isChecked = isFindPhoneRunning

                val isCallSmsRunning = Application.clapServiceState.value ?: false
                callSmsSwitch.isChecked = isCallSmsRunning
                Log.d("devlog", "isServiceCallRunning(MAIN) = ${Application.clapServiceState.value.toString()}")

                val isAppAlertRunning = Application.appAlertState.value ?: false
                appAlertSwitch.isChecked = isAppAlertRunning

                findPhoneSwitch.setOnCheckedChangeListener(MultiCheckedListener(0, activity))
                // The editor must exist before FlashSwitchListener runs, because that listener
                // dereferences prefsEditor with !!.
                activity.prefsEditor = PreferenceManager.getDefaultSharedPreferences(AppContext.get()).edit()
                callSmsSwitch.setOnCheckedChangeListener(FlashSwitchListener(activity, 0))
                appAlertSwitch.setOnCheckedChangeListener(NotificationToggleListener(activity))

                dialog.show()
            }
            1 -> {
                val callback = target as FlashingFragment
                callback.binding.contentPanel.visibility = View.VISIBLE
                callback.binding.emptyPanel.visibility = View.GONE
                // Loading uses INVISIBLE rather than GONE, so it keeps its layout space while
                // hidden.
                callback.binding.loadingPanel.visibility = View.INVISIBLE
                callback.binding.listPanel.visibility = View.VISIBLE
                callback.binding.errorPanel.visibility = View.GONE
                callback.binding.optionOneButton.setBackgroundResource(R.drawable.bg_button_not_click)
                callback.binding.optionTwoButton.setBackgroundResource(R.drawable.bg_button_clicked)

                // Text colors follow the backgrounds: white on the clicked button and the blurred
                // color on the other.
                callback.binding.optionTwoButton.setTextColor(
                    callback.resources.getColor(R.color.white)
                )

                callback.binding.optionOneButton.setTextColor(
                    callback.resources.getColor(R.color.text_blur)
                )
            }
            else -> {
                val activity = target as Notification1Activity
                // The flag is set before onBackPressed so that the activity's back handling sees
                // it.
                activity.canShowInterBack = true
                activity.onBackPressed()
            }
        }
    }
}
