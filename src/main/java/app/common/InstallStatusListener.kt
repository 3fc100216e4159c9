/*
 * Acts as a function over AppUpdateInfo for an InAppUpdater, and its action depends on the
 * updater's updateStage. At stage 0 it calls the updater's listener if an update has already
 * downloaded. At stage 1 it restarts the immediate update flow while a developer-triggered update
 * is still in progress.
 */
package app.common

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class  InstallStatusListener(val updater: InAppUpdater): Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {
        if (updater.updateStage == 0){
            if (info.installStatus() == InstallStatus.DOWNLOADED){
                updater.listener.onInstallUpdated()
            }

        }else if (updater.updateStage==1){
            if (info.updateAvailability() ==
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                updater.appUpdateManager.startUpdateFlowForResult(
                    info,
                    AppUpdateType.IMMEDIATE,
                    updater.activity,
                    updater.requestCode)
                updater.updateStage =1

            }
        }

    }


}
