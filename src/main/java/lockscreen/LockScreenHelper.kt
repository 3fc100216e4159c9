/*
 * Stateless helper object; each call marks the given activity to show above the keyguard.
 */
package lockscreen

import android.app.Activity

object LockScreenHelper {
    /** Lets the activity show over the lock screen. */
    fun showOverLockScreen(activity: Activity) {
        activity.setShowWhenLocked(true)
    }
}
