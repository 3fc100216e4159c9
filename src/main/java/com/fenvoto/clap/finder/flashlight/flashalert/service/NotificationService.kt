/*
 * Listens for posted notifications and decides whether to start or stop Callservice, first
 * committing a mode code under "call" in the default shared preferences. For each posted
 * notification it rebuilds the list of launchable apps through loadInstalledApps, then branches on
 * the notification category. Calls are checked against the ringer mode, messages against the flash
 * flags, and most other categories stop Callservice. Paths that are handled end with a local "Msg"
 * broadcast carrying the posting package name. onCreate must run first, because it sets appContext
 * and the preferences field that later calls read.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.service

import android.app.Notification
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

import app.media.PrefKey

import com.fenvoto.clap.finder.flashlight.flashalert.Application

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import applist.InstalledApp

import java.util.ArrayList
import java.util.Collections

class NotificationService: NotificationListenerService() {
    /**
     * Set in onCreate from Application; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    var preferences: SharedPreferences? = null
    var installedApps: ArrayList<InstalledApp> = ArrayList()

    /**
     * Rebuilds installedApps from every MAIN/LAUNCHER activity. Each package's lock state is read
     * from a preference keyed by its package name, with the package name itself as the default.
     * Only an explicit "Lock" value therefore yields isUnlocked false, and a null preferences
     * argument leaves every entry unlocked.
     */
    fun loadInstalledApps(context: ContextWrapper, preferences: SharedPreferences?) {
        this.installedApps.clear()
        val home = Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME")
        val resolveInfo = context.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)
        // The !! throws when no activity resolves the HOME intent; when called from
        // onNotificationPosted, that exception lands in its catch and the notification gets no
        // further handling.
        val launcherPackageName = resolveInfo!!.activityInfo.packageName
        val packageManager = context.packageManager
        val launcherActivities = context.packageManager.queryIntentActivities(Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER"), 0)
        // Sort launcher entries alphabetically by their label
        Collections.sort(launcherActivities) { first, second ->
            first.loadLabel(packageManager).toString().compareTo(second.loadLabel(packageManager).toString())
        }
        for (info in launcherActivities) {
            // Skips this app and the current home launcher, so neither can appear in
            // installedApps.
            if (!(info.activityInfo.applicationInfo.packageName == context.packageName || info.activityInfo.applicationInfo.packageName == launcherPackageName)) {
                val type = if (preferences != null) {
                    preferences.getString(info.activityInfo.applicationInfo.packageName, info.activityInfo.applicationInfo.packageName)
                }
                else {
                    null
                }

                // Example: a stored value of "Lock" for com.example.chat adds that app with
                // isUnlocked false; a missing key returns the package name, which is not "Lock",
                // so the app is added as unlocked.
                if (type == "Lock") {
                    Log.d("CANH", "getInstalledApps Lock: ${info.activityInfo.applicationInfo.packageName}")
                    this.installedApps.add(InstalledApp().apply {
                        this.appName = info.activityInfo.loadLabel(context.packageManager).toString()
                        this.packageName = info.activityInfo.packageName
                        this.icon = info.activityInfo.applicationInfo.loadIcon(packageManager)
                        this.isUnlocked = false
                    })
                } else {
                    Log.d("CANH", "getInstalledAppsUnlock : ${info.activityInfo.applicationInfo.packageName}")
                    this.installedApps.add(InstalledApp().apply {
                        this.appName = info.activityInfo.loadLabel(context.packageManager).toString()
                        this.packageName = info.activityInfo.packageName
                        this.icon = info.activityInfo.applicationInfo.loadIcon(packageManager)
                        this.isUnlocked = true
                    })
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        appContext = Application.getAppContext()
        Log.d("CANH", "onCreate Noti: $appContext")
        Log.e("Notifaction", "Run")
        // The field set here feeds loadInstalledApps and the FLAG_FLASH_STATUS and
        // FLAG_NOTI_STATUS checks, while the other keys in onNotificationPosted are read through a
        // separately fetched instance.
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext)
        preferences!!.edit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onListenerConnected() {
        Log.e("Linser", "Conected")
        super.onListenerConnected()
    }

    override fun onListenerDisconnected() {
        Log.e("Linser", "disconedte")
        super.onListenerDisconnected()
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification) {
        try {

            val mNotification = statusBarNotification.notification
            val mCategory = mNotification.category
            // System notifications tagged "charging_state" are dropped before any preference read
            // or broadcast.
            if (mCategory != null && mCategory == Notification.CATEGORY_SYSTEM && statusBarNotification.tag != null && statusBarNotification.tag == "charging_state") {
                return
            }
            val packagename = statusBarNotification.packageName
            Log.e("Package", packagename)
            val intent = Intent("Msg")
            intent.putExtra("package", packagename)
            // This local shadows the preferences field for the rest of the method; reads written
            // as this.preferences still go to the field.
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)

            installedApps.clear()
            loadInstalledApps(this, this.preferences)

            // btTextInstalledFlag is non-null only when the posting package is a launchable app
            // that is not stored as "Lock".
            val installedFlashList = installedApps.toList().filter { it.isUnlocked }
            val btTextInstalledFlag = installedFlashList.firstOrNull {
                it.packageName == packagename
            }

            val editor = preferences.edit()
            // Both keys default to true, so absent keys let processing continue; if either is
            // false, nothing is started, stopped or broadcast.
            if (preferences.getBoolean("enablef", true)) {
                if (preferences.getBoolean("noti", true)) {
                    // After this chain only null, CALL and MESSAGE categories continue. Example:
                    // CATEGORY_EMAIL stops Callservice and returns with no broadcast.
                    if (mNotification.category != null && mNotification.category == Notification.CATEGORY_MESSAGE) {
                        val handler = Handler(Looper.getMainLooper())
                        // Schedules MessageFlashEndRunnable on the main looper 1500 ms later, then
                        // keeps processing.
                        handler.postDelayed(MessageFlashEndRunnable(3, this), 1500)
                    } else if (mNotification.category != null && mNotification.category != Notification.CATEGORY_CALL) {
                        appContext.stopService(Intent(appContext, Callservice::class.java))
                        return
                    }
                    // An uncategorised notification whose channel id contains "mess" is stopped
                    // like an unknown category; other uncategorised ones skip both branches below
                    // and go straight to the broadcast.
                    if (mNotification.category == null && mNotification.channelId != null) {
                        val s = mNotification.channelId
                        if (s.contains("mess")) {
                            appContext.stopService(Intent(appContext, Callservice::class.java))
                            return
                        }
                    }
                    // incomingcall and incomingtext default to false, so calls and messages return
                    // here, unbroadcast, unless those keys were stored as true.
                    if ((mNotification.category != null && mNotification.category == Notification.CATEGORY_CALL) && !preferences.getBoolean("incomingcall", false)) return
                    if ((mNotification.category != null && mNotification.category == Notification.CATEGORY_MESSAGE) && !preferences.getBoolean("incomingtext", false)) return
                    if (mNotification.category != null && mNotification.category == Notification.CATEGORY_CALL) {
                        PrefKey.prefs.getBoolean("NOTI_SERVICE", false)
                        Log.d("CanhAcx", "Into Call")
                        val am = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // Each ringer mode is gated by its own key, defaulting to true. The code 1
                        // is committed synchronously before startService is called, and ringer
                        // modes outside these three start nothing but still reach the broadcast.
                        when (am.ringerMode) {
                            AudioManager.RINGER_MODE_SILENT -> if (preferences.getBoolean("silent", true)) {
                                editor.putInt("call", 1)
                                editor.commit()
                                appContext.startService(Intent(appContext, Callservice::class.java))
                            }
                            AudioManager.RINGER_MODE_VIBRATE -> if (preferences.getBoolean("vib", true)) {
                                editor.putInt("call", 1)
                                editor.commit()
                                appContext.startService(Intent(appContext, Callservice::class.java))
                            }
                            AudioManager.RINGER_MODE_NORMAL -> if (preferences.getBoolean("ring", true)) {
                                editor.putInt("call", 1)
                                editor.commit()
                                appContext.startService(Intent(appContext, Callservice::class.java))
                            }
                        }
                    } else if (mNotification.category != null && mNotification.category == Notification.CATEGORY_MESSAGE) {
                        Log.d("CanhAcx", "pakage name" + packagename)
                        // FLAG_FLASH_STATUS gates every listed messaging package.
                        if (this.preferences?.getBoolean("FLAG_FLASH_STATUS", false) == true && (packagename == "com.android.mms.service" || packagename == "com.samsung.android.messaging" || packagename == "com.google.android.apps.messaging" || packagename == "com.jb.gosms" || packagename == "com.concentriclivers.mms.com.android.mms" || packagename == "fr.slvn.mms"|| packagename == "com.android.mms"|| packagename == "com.sonyericsson.conversations")) {
                            // Code 3 is used only for the listed SMS and messaging packages when
                            // FLAG_FLASH_STATUS is set on the field instance.
                            editor.putInt("call", 3)
                            editor.commit()
                            appContext.startService(Intent(appContext, Callservice::class.java))
                            Application.flashState.value = false
                        }else if(this.preferences?.getBoolean("FLAG_NOTI_STATUS", false) == true){
                            Log.d("CanhAcx", "Noti SerVice active")
                            editor.putInt("call", 2)
                            editor.commit()
                            appContext.startService(Intent(appContext, Callservice::class.java))
                            if (btTextInstalledFlag == null){
                                Log.d("CanhAcx", "Noti SerVice Unlock")
                                editor.putBoolean("IsAllow", false)
                                editor.commit()
                            }else{
                                Log.d("CanhAcx", "Noti SerVice Lock")
                                editor.putBoolean("IsAllow", true)
                                editor.commit()
                            }
                        }else {
                            Log.d("CanhAcx", "Noti SerVice Deactive")
                        }
                    }
                    // Reached by call, message and uncategorised notifications that passed the
                    // checks above; receivers find the posting package under the "package" extra.
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while handling the notification is printed and swallowed, so
            // that notification gets no broadcast.
            e.printStackTrace()
        }
    }

    /**
     * Removals are ignored, so Callservice keeps running after the notification that started it is
     * removed.
     */
    override fun onNotificationRemoved(statusBarNotification: StatusBarNotification) {

    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

}
