/*
 * Wraps one private SharedPreferences file with typed string and boolean reads and writes, plus
 * raw access by key.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences, in the same file as PrefKey.prefs and AppPreferences.
 */
class PreferenceHelper(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences("com.fenvoto.clap.finder.flashlight.flashalert", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * Null when nothing is stored under the key.
     */
    fun getBoolean(key: String): Boolean? =
        if (preferences.contains(key)) preferences.getBoolean(key, false) else null

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after
     * sees the value.
     */
    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * Returns whatever type is stored, or null for a missing key.
     */
    operator fun get(key: String): Any? = preferences.all[key]

    operator fun set(key: String, value: Boolean) = putBoolean(key, value)
}
