/*
 * Handles three kinds of click, selected by an action code, with the target cast to the matching
 * screen. Code 0 sends back navigation to the sound chooser. Code 1 toggles the flash-notification
 * option and stores it in two preference files before telling Application. Any other code steps an
 * intro pager and leaves for the permission screen after the last page.
 */
package app.ui.sound

import android.content.Intent
import android.view.View
import app.binding.IndicatorPagerBinding
import app.binding.SettingsBinding
import app.media.PrefKey
import app.settings.FlashingFragment
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.intro.IntroActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity
import kotlin.reflect.KClass

class OptionClickListener(val action: Int, val target: Any) : View.OnClickListener
{
    override fun onClick(v: View?) {
        when(action) {
            0 -> { (target as ChooseSoundActivity).onBackPressed() }
            1 -> {
                val fragment = target as FlashingFragment
                fragment.requireActivity().packageManager.hasSystemFeature("android.hardware.camera.flash")
                // The switch's activated flag serves as the on/off state. The new value goes to
                // the fragment's editor under FLAG_NOTI_STATUS with commit(), which writes
                // synchronously. The !! throws if the fragment has no editor yet.
                val enabled = !fragment.binding.notificationSwitch.isActivated
                fragment.binding.notificationSwitch.isActivated = enabled
                fragment.prefsEditor!!.putBoolean("FLAG_NOTI_STATUS", enabled)
                fragment.prefsEditor!!.commit()

                // Typed preference write; the stored value is a Boolean
                val value: Any = enabled
                // The same flag is also written to PrefKey.prefs under NOTI_SERVICE with apply(),
                // which writes in the background, so Application is notified before that file is
                // surely on disk.
                val editor = PrefKey.prefs.edit()
                val valueClass: KClass<*> = Boolean::class
                when (valueClass) {
                    Boolean::class -> editor.putBoolean("NOTI_SERVICE", value as Boolean)
                    Float::class -> editor.putFloat("NOTI_SERVICE", value as Float)
                    Int::class -> editor.putInt("NOTI_SERVICE", value as Int)
                    Long::class -> editor.putLong("NOTI_SERVICE", value as Long)
                    String::class -> editor.putString("NOTI_SERVICE", value as String)
                    else -> if (value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        editor.putStringSet("NOTI_SERVICE", value as Set<String>)
                    }
                }
                editor.apply()
                Application.updateNotificationService(enabled)
            }
            else -> {
                val activity = target as IntroActivity
                // Advances one page until the last page is shown. With 3 pages, item 0 goes to 1
                // and item 1 goes to 2. At item 2 (size - 1) the permission screen starts and the
                // intro finishes.
                if (activity.binding.viewPager.currentItem < activity.introAdapter.pages.size - 1) {
                    activity.binding.viewPager.currentItem =
                        activity.binding.viewPager.currentItem + 1
                } else {
                    activity.startActivity(Intent(activity, PermissionActivity::class.java))
                    activity.finish()
                }
            }
        }
    }
}
