/*
 * Application class that stores the global context and holds the app-wide LiveData flags that
 * screens and services share. onCreate seeds the two alert switches from the default preferences.
 */
package com.fenvoto.clap.finder.flashlight.flashalert

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import app.di.GeneratedApplication

class Application : GeneratedApplication() {

    override fun onCreate() {
        // Set first: PrefKey.prefs and appContext() read it.
        CONTEXT = this
        super.onCreate()
        // The quick-switch dialog shows the stored switches from the start.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Direct value assignment needs the main thread, which onCreate runs on.
        clapServiceState.value = prefs.getBoolean("FLAG_FLASH_STATUS", false)
        appAlertState.value = prefs.getBoolean("FLAG_NOTI_STATUS", false)
    }

    companion object {
        /**
         * lateinit, so reading it before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var CONTEXT: Context

        @JvmStatic
        fun appContext(): Context = CONTEXT

        @JvmStatic
        fun getAppContext(): Context = CONTEXT

        /**
         * Whether the clap service runs: what the service sets is what the screens show, under
         * each of the names they use.
         */
        val serviceRunning = MutableLiveData<Boolean>()
        /**
         * All three getters return the same object, so observers on any name see the same updates.
         */
        val isClapServiceRunning get() = serviceRunning
        val isServiceRunning get() = serviceRunning
        val findPhoneState get() = serviceRunning

        /** The call and message flash switch. */
        val clapServiceState = MutableLiveData<Boolean>()

        /** The app notification flash switch. */
        val appAlertState = MutableLiveData<Boolean>()

        /**
         * These have no initial value and read null until first set.
         */
        val alertActive = MutableLiveData<Boolean>()
        val alarmStopped = MutableLiveData<Boolean>()
        val flashStopped = MutableLiveData<Boolean>()
        val flashState = MutableLiveData<Boolean>()
        val isfingerprintLocked = MutableLiveData<Boolean>()

        /**
         * Assigns value, so callers must be on the main thread.
         */
        fun setNotificationEnabled(enabled: Boolean) {
            appAlertState.value = enabled
        }

        fun updateNotificationService(enabled: Boolean) = setNotificationEnabled(enabled)
    }
}
