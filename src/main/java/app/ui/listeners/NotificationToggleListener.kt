/*
 * When the switch flips, saves its new state under FLAG_NOTI_STATUS and then hands the same value
 * to Application.setNotificationEnabled.
 */
package app.ui.listeners

import android.widget.CompoundButton
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity

class NotificationToggleListener(val mainActivity: MainActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        compoundButton: CompoundButton?,
        status: Boolean
    ) {

        // prefsEditor is force-unwrapped, so mainActivity must have set it before the first toggle
        // or this throws NullPointerException.
        mainActivity.prefsEditor!!.putBoolean("FLAG_NOTI_STATUS", status)
        mainActivity.prefsEditor!!.commit()

        Application.Companion.setNotificationEnabled(status)
    }
}
