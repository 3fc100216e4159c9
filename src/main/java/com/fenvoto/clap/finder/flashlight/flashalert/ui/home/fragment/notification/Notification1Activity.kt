/*
 * Lists the launchable apps on the device, each with a lock or unlock toggle that is stored in the
 * default SharedPreferences, keyed by package name. onCreate opens the preferences and an editor
 * in the companion object, requests interstitial and native ads, and then starts LoadAppsTask.
 * That task builds the list on a background thread and, on the main thread, attaches an AppAdapter
 * wired to LockToggleListener. Leaving the screen goes through handleBackPress, which may show an
 * interstitial, limited by a stored timestamp, before finishing. onBackPressed also writes every
 * listed app's state back to the preferences.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification

import adapter.AppAdapter
import app.util.MaterialUtils
import ads.AdManager
import adutils.AdUnits
import app.common.AppListInterstitialSetter
import app.common.ConnectivityChecker
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.AsyncTask
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import applist.InstalledApp
import app.ui.sound.NativeAdLoader
import androidx.viewbinding.ViewBinding
import com.fenvoto.clap.finder.flashlight.flashalert.R
import app.binding.ProgressListBinding as ActivityNotificationBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import java.util.Collections

/**
 * The binding is typed as the generic ViewBinding, so each use casts it to
 * ActivityNotificationBinding, which is the type that inflateBinding returns.
 */
class Notification1Activity : BaseActivity<ViewBinding>() {

    /**
     * While false, every back press tries to show an interstitial, and the 15-second limit applies
     * only when true; nothing in this class assigns it.
     */
    var canShowInterBack = false
    /**
     * appList and appItems receive the same InstalledApp objects: appList feeds the adapter, and
     * appItems is read when saving on back press.
     */
    private var appList: ArrayList<InstalledApp>? = null
    private var appItems: ArrayList<InstalledApp>? = null

    /**
     * These are shared with LockToggleListener and stay null until onCreate assigns them.
     */
    companion object {
        var prefs: SharedPreferences? = null
        var prefsEditor: SharedPreferences.Editor? = null
    }

    private val viewModel: NotificationViewModel by viewModels()



    /**
     * imageViewSecond goes through onBackPressed, so unlike imageView it also saves every item's
     * lock state.
     */
    override fun initViews() {
        (binding as ActivityNotificationBinding).imageView.setOnClickListener {
            handleBackPress()
        }
        (binding as ActivityNotificationBinding).imageViewSecond.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The view is inflated with no parent, and its root must be a ConstraintLayout or the cast in
     * the return throws ClassCastException.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_notification, null, false)
        // Each required child is checked in turn; the first missing one is reported by its id
        var missingId = R.id.btn_back
        val btnBack = ViewFinder.findChildViewById(view, R.id.btn_back) as ImageView?
        if (btnBack != null) {
            missingId = R.id.btn_done
            val btnDone = ViewFinder.findChildViewById(view, R.id.btn_done) as ImageView?
            if (btnDone != null) {
                missingId = R.id.fr_ads
                val frAds = ViewFinder.findChildViewById(view, R.id.fr_ads) as FrameLayout?
                if (frAds != null) {
                    missingId = R.id.layout_native
                    // layout_native, toolbar and tv_language are only checked for presence and are
                    // not passed to the binding.
                    if ((ViewFinder.findChildViewById(view, R.id.layout_native) as RelativeLayout?) != null) {
                        missingId = R.id.lv_notifi
                        val lvNotifi = ViewFinder.findChildViewById(view, R.id.lv_notifi) as RecyclerView?
                        if (lvNotifi != null) {
                            missingId = R.id.pbLoading
                            val pbLoading = ViewFinder.findChildViewById(view, R.id.pbLoading) as ProgressBar?
                            if (pbLoading != null) {
                                missingId = R.id.toolbar
                                if ((ViewFinder.findChildViewById(view, R.id.toolbar) as LinearLayout?) != null) {
                                    missingId = R.id.tv_language
                                    if ((ViewFinder.findChildViewById(view, R.id.tv_language) as TextView?) != null) {
                                        return ActivityNotificationBinding(
                                            view as ConstraintLayout,
                                            btnBack,
                                            btnDone,
                                            frAds,
                                            lvNotifi,
                                            pbLoading
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if fr_ads is absent, missingId still holds R.id.fr_ads and the message
        // names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }



    /**
     * For example, if the ad was last recorded at 100000 ms and it is now 110000 ms, the gap of
     * 10000 is under 15000, so the activity finishes with no ad; at 116000 ms it shows one. With
     * no stored time the default is 0, so the first check always passes.
     */
    private fun handleBackPress() {
        if (canShowInterBack) {
            // The interstitial on back is shown at most once every 15 seconds
            val shouldShowInterstitial = viewModel.run {
                // preferenceHelper here cannot come from NotificationViewModel, which keeps no
                // such property, so it is the same helper that showInterstitialAd writes through.
                System.currentTimeMillis() - preferenceHelper.preferences.getLong("CAN_SHOW_INTER_SELECTED_BACK", 0L) >= 15000L
            }
            if (shouldShowInterstitial) {
                showInterstitialAd()
            } else {
                finish()
            }
        } else {
            // In this branch, finishing happens only in the ad callback's onStop, so while offline
            // the activity stays open after the toast.
            showInterstitialAd()
        }
    }


    private fun showInterstitialAd() {
        // Offline, only a toast is shown and the activity is not finished.
        if (ConnectivityChecker.isConnected(this)) {
            AdManager.getInstance()
                .showInterstitial(
                    this,
                    AdUnits.interstitialAd,
                    object : MaterialUtils() {
                        override fun onStop() {
                            // Requests the next interstitial with the inter_selection unit before
                            // closing.
                            AdManager.getInstance().loadInterstitial(
                                this@Notification1Activity,
                                getString(R.string.inter_selection),
                                AppListInterstitialSetter()
                            )
                            // The timestamp is recorded only in limited mode, and it feeds the
                            // 15-second check in handleBackPress.
                            if (canShowInterBack) {
                                preferenceHelper.preferences.edit()
                                    .putLong("CAN_SHOW_INTER_SELECTED_BACK", System.currentTimeMillis())
                                    .apply()
                            }
                            finish()
                        }
                    }
                )
        } else {
            Toast.makeText(
                this@Notification1Activity,
                getString(R.string.please_turn_on_the_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * super is not called, so closing depends on handleBackPress; its finish() does not return
     * early, so the save loop below still runs.
     */
    override fun onBackPressed() {
        handleBackPress()

        // Before LoadAppsTask creates appItems this does nothing, and each item is committed
        // synchronously in its own commit.
        appItems?.forEach { app ->
            val packageName = app.packageName
            prefsEditor!!.putString(packageName, if (app.isUnlocked) "Unlock" else "Lock")
            prefsEditor!!.commit()
        }


    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before LoadAppsTask reads prefs and before any LockToggleListener
        // callback writes through prefsEditor.
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        prefsEditor = prefs!!.edit()

        // Ads code here
        if (AdUnits.interstitialAd == null) {
            // A new interstitial is requested only when AdUnits holds none.
            AdManager.getInstance().loadInterstitial(
                this,
                getString(R.string.inter_selection),
                AppListInterstitialSetter()
            )
        }

        try {
            // A failure in the native ad request is caught and printed, so the app list still
            // loads.
            AdManager.getInstance().loadNative(this, getString(R.string.native_select), NativeAdLoader((binding as ActivityNotificationBinding).frameLayout))
        } catch (e1: java.lang.Exception) {
            e1.printStackTrace()
        }

        LoadAppsTask().execute()
    }


    /**
     * As an inner class it holds a reference to the activity so it can read binding, prefs and the
     * two lists.
     */
    @SuppressLint("StaticFieldLeak")
    internal inner class LoadAppsTask : AsyncTask<Void, Void, Void>() {

        override fun onPreExecute() {
            super.onPreExecute()

        }

        /**
         * The lists are cleared and reused if they exist; the task then collects launcher
         * activities, sorts them by display name, and skips this app and the default home app.
         */
        protected override fun doInBackground(vararg params: Void): Void? {
            if (appList != null) {
                appList!!.clear()
            } else {
                appList = ArrayList<InstalledApp>()
            }

            if (appItems != null) {
                appItems!!.clear()
            } else {
                appItems = ArrayList<InstalledApp>()
            }

            val refPkg = Intent(Intent.ACTION_MAIN)
            refPkg.addCategory(Intent.CATEGORY_HOME)

            val refPkgInfo = packageManager.resolveActivity(refPkg, PackageManager.MATCH_DEFAULT_ONLY)

            // If no activity resolves for the home intent, the !! throws and the list is never
            // built.
            val home = refPkgInfo!!.activityInfo.packageName
            val pm = packageManager

            val activitiesIntent = Intent(Intent.ACTION_MAIN, null)
            activitiesIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            val apps = packageManager.queryIntentActivities(activitiesIntent, 0)
            val comparator = ResolveInfo.DisplayNameComparator(pm)
            Collections.sort(apps, comparator)
            for (info in apps) {
                if ((info.activityInfo.applicationInfo.packageName != this@Notification1Activity.packageName) && (info.activityInfo.applicationInfo.packageName != home)) {
                    // The default is the package name itself, so an app never stored, such as
                    // "x.y", reads "x.y", which is not "Lock", and so it counts as unlocked.
                    val value = prefs!!.getString(info.activityInfo.applicationInfo.packageName, info.activityInfo.applicationInfo.packageName)

                    val temp = InstalledApp()

                    // Both branches set the same label, package and icon, and differ only in
                    // isUnlocked.
                    if (value == "Lock") {
                        temp.appName = info.activityInfo.loadLabel(packageManager).toString()
                        temp.packageName = info.activityInfo.packageName
                        temp.icon = info.activityInfo.applicationInfo.loadIcon(pm)
                        temp.isUnlocked = false
                    } else {
                        temp.appName = info.activityInfo.loadLabel(packageManager).toString()
                        temp.packageName = info.activityInfo.packageName
                        temp.icon = info.activityInfo.applicationInfo.loadIcon(pm)
                        temp.isUnlocked = true
                    }

                    // The same object goes into both lists.
                    appList!!.add(temp)
                    appItems!!.add(temp)
                }
            }
            return null
        }

        /**
         * This runs on the main thread after doInBackground, attaches the adapter over appList and
         * hides the progress bar.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)


            (binding as ActivityNotificationBinding).recyclerView.adapter = AppAdapter(appList!!, LockToggleListener())
            (binding as ActivityNotificationBinding).progressBar.isVisible=false
        }

    }

}
