/*
 * Turns one click into one of three actions, chosen by an action code. The target is cast to the
 * type that code expects, so a mismatched target throws ClassCastException. Code 0 opens the
 * add-sound screen only when permissions are granted. Code 1 offers a rating dialog. Any other
 * code closes a language screen.
 */
package app.ui.sound

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import app.common.RatingPrefs
import app.common.hasPermissions
import app.settings.SettingsFragment2
import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageActivity

class NavigationClickListener(val action: Int, val target: Any) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val activity = target as ChooseSoundActivity
                if (!activity.hasPermissions(activity.requiredPermissions)) {
                    // With permissions missing, a direct system request is made only when no
                    // rationale is due for the first permission. Otherwise the activity's own
                    // dialog explains the request first. Request code 13 is the value the
                    // activity's result callback receives.
                    if (!activity.shouldShowRequestPermissionRationale(activity.requiredPermissions[0])) {
                        ActivityCompat.requestPermissions(activity, activity.requiredPermissions, 13)
                    } else {
                        activity.showPermissionDialog(activity)
                    }
                } else {
                    activity.startActivity(Intent(activity, AddSoundActivity::class.java))
                    // Finishing the chooser drops it from the back stack, so pressing back in
                    // AddSoundActivity does not return here.
                    activity.finish()
                }
            }
            // The dialog is shown only while RatingPrefs reports the app as not yet rated.
            1 -> { val fragment = target as SettingsFragment2; if (!RatingPrefs.isRated(fragment.requireActivity())) { fragment.showRatingDialog() } }
            else -> { (target as LanguageActivity).finish() }
        }
    }
}
