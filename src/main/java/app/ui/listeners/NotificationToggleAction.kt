/*
 * Shows or hides the activity's defNotification to match the Boolean passed in, as a function
 * value.
 */
package app.ui.listeners

import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity

class NotificationToggleAction(val activity: MainActivity) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) {
        if (enabled) {
            activity.defNotification.show()
        } else {
            activity.defNotification.hide()
        }
    }
}
