package app.common

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Returns whether the device is locked or its screen is off.
 */
fun isDeviceLocked(context: Context): Boolean {
    val keyguardManager = context.getSystemService("keyguard") as KeyguardManager
    // A screen that is off counts as locked even when no keyguard is set.
    val status  = keyguardManager.isKeyguardLocked || !(context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
    Log.d("robin", String.format("Now device is %s.", if (status) "locked" else "unlocked"))
    return status
}

/**
 * a helper method to check if all the given permissions are already granted or not.
 *
 * @param permissions  an array of [String]s that represent the permissions to check.
 * @return returns `Boolean` depending on whether we have all permissions or not.
 */
fun Context.hasPermissions(permissions: Array<String>): Boolean {
    // An empty array grants nothing to check, so the result is true.
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * A function to hide [View] by extension.
 */
fun View.hide() {
    // GONE also frees the layout space; disabling stops the view taking clicks while hidden.
    visibility = View.GONE
    isEnabled = false
}

/**
 * A function to show [View] by extension.
 */
fun View.show() {
    // Re-enables the view that hide() disabled.
    visibility = View.VISIBLE
    isEnabled = true
}
