/*
 * Checks InAppUpdater's listener contract. With the check off, it reports once right away. With
 * the check on but no store to answer, it still reports once. Later status checks report only a
 * downloaded update. A FakeAppUpdateManager swapped into the first updater drives those status
 * checks.
 */
package app.common

import android.app.Activity
import android.os.Looper
import com.fenvoto.clap.finder.flashlight.flashalert.ui.splash.SplashActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppUpdaterTest {

    @Test
    fun withoutCheckOrAnswer_goesOn_andReportsOnlyADownloadedUpdate() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var calls = 0
        val updater = InAppUpdater(activity, false, SplashActivity.UpdateListener { calls++ })
        // With the check off, the constructor calls the listener before it returns.
        assertEquals(1, calls)
        // Asked to check, with no store to answer, it goes on as well.
        var checked = 0
        InAppUpdater(activity, true, SplashActivity.UpdateListener { checked++ })
        // Polls up to 200 times, 10 ms apart, idling the main looper so a posted answer can run;
        // once checked is nonzero, the remaining rounds do nothing.
        repeat(200) { if (checked == 0) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(1, checked)

        val fake = FakeAppUpdateManager(activity)
        updater.appUpdateManager = fake
        fun check() {
            fake.appUpdateInfo.addOnSuccessListener(InstallStatusListener(updater))
            // Idling the main looper runs the success listener before the count is checked.
            shadowOf(Looper.getMainLooper()).idle()
        }
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        check()
        // An available update that has not been downloaded leaves the count at 1.
        assertEquals(1, calls)

        fake.startUpdateFlowForResult(fake.appUpdateInfo.result, AppUpdateType.FLEXIBLE, activity, 0)
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        check()
        // After the fake completes the download, the same check must report exactly once more.
        assertEquals(2, calls)
    }
}
