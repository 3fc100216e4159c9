/*
 * Saves each toggled app's state under its package name as "Unlock" or "Lock", using the editor
 * that Notification1Activity keeps in its companion object.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification

import adapter.AppAdapter
import applist.InstalledApp

class LockToggleListener : AppAdapter.ToggleListener{

    override fun onToggled(app: InstalledApp?, isUnlocked: Boolean) {
        val packageName = app?.packageName
        // Update preferences based on lock state
        Notification1Activity.prefsEditor!!.putString(packageName, if (isUnlocked) "Unlock" else "Lock")
        Notification1Activity.prefsEditor!!.commit()
    }

}
