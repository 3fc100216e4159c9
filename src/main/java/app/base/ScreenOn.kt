/*
 * Asks the window to turn the screen on when the activity resumes; needs API 27 or later.
 */
package app.base

import android.app.Activity

/** Turns the screen on when the activity is shown. */
fun turnScreenOn(activity: Activity) {
    activity.setTurnScreenOn(true)
}
