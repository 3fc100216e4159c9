/*
 * Plain mutable holder for one app row. Every field starts null or false until filled.
 */
package applist

import android.graphics.drawable.Drawable

/**
 * One launcher app in the flash list; isUnlocked is true when its notifications may flash.
 */
class InstalledApp {
    var appName: String? = null
    var packageName: String? = null
    var icon: Drawable? = null
    var isUnlocked: Boolean = false
}
