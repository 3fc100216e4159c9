/*
 * Asks the Play store for update information when checkUpdate is set, and starts an immediate
 * update flow from the given activity if one is available. If no update is available or the query
 * fails, it calls the listener so startup can go on. It also registers itself for install state
 * changes and calls the listener once a download finishes. InstallStatusListener reads updateStage
 * together with appUpdateManager, activity and requestCode.
 */
package app.common

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.fenvoto.clap.finder.flashlight.flashalert.ui.splash.SplashActivity

class InAppUpdater(val activity: Activity, checkUpdate: Boolean, installUpdatedListener: SplashActivity.UpdateListener) : InstallStateUpdatedListener {
    /**
     * The splash callback is kept as an InstallUpdatedListener so that InstallStatusListener can
     * call it as well.
     */
    val listener: InstallUpdatedListener = installUpdatedListener
    // Creates instance of the manager.
    var appUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Passed with each startUpdateFlowForResult call, so the activity can recognise the result of
     * the update flow.
     */
    val requestCode = 500
    /**
     * Stays 0 until the update flow is started, then becomes 1; InstallStatusListener uses it to
     * choose between reporting a finished download and resuming a running flow.
     */
    var updateStage = 0


    init {

        if (checkUpdate) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                OnSuccessListener { appUpdateInfo:AppUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() ==
                        UpdateAvailability.UPDATE_AVAILABLE) {
                        // Request the update.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                            AppUpdateType.IMMEDIATE,
                            // The current activity making the update request.
                            activity,
                            // Include a request code to later monitor this update request.
                            requestCode)
                        updateStage =1

                    }else{
                        listener.onInstallUpdated()
                    }
                })
                // Without an answer from the store (offline, no store app) startup goes on too.
                .addOnFailureListener(TaskExecutors.MAIN_THREAD) { listener.onInstallUpdated() }
            // This runs right after the query is queued, before its result arrives, and only when
            // checking for updates.
            appUpdateManager.registerListener(this)
        }else{
            installUpdatedListener.onInstallUpdated()
        }
    }




    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED){
            listener.onInstallUpdated()
        }
    }

}
