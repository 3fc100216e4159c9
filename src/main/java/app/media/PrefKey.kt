/*
 * Lists the setting keys and opens one private SharedPreferences file when PrefKey is first
 * loaded. Application.CONTEXT must already be set at that point, or loading fails.
 */
package app.media

import android.content.Context
import android.content.SharedPreferences
import com.fenvoto.clap.finder.flashlight.flashalert.Application

enum class PrefKey {
    PASS_TUTORIAL, APP_LANGUAGE, RATE, SOUND_POSITION,
    FLASH_TIME_SETTING, TIME_SOUND, IS_LOCK,
    SMART_MODE_CLAP, SMART_MODE_CALL,
    SMART_MODE_NOTI, FLASH_LIGHT, VIBRATION,
    VOLUME, PASS_TUTORIAL_HOME, SENSITIVITY,
    FLASH_TIME, FLASH_TYPE,
    CALL_SMS_SERVICE, NOTI_SERVICE;

    companion object {
        @JvmField
        val prefs: SharedPreferences =
            Application.CONTEXT.getSharedPreferences(
                "com.fenvoto.clap.finder.flashlight.flashalert",
                Context.MODE_PRIVATE
            )
    }
}
