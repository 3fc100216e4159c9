/*
 * Robolectric test of Notification1Activity's app list. Launcher apps registered with the package
 * manager are shown sorted by label. Each row's check box mirrors a per-package "Lock" or "Unlock"
 * string in default shared preferences. open() builds the screen, lays the list out and pairs each
 * row's label with its check box.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvoto.clap.finder.flashlight.flashalert.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

/** The list of launcher apps whose notifications may flash. */
@RunWith(RobolectricTestRunner::class)
class Notification1ActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * nonLocalizedLabel gives loadLabel this text without needing any resources.
     */
    private fun launcher(pkg: String, label: String) = ResolveInfo().apply {
        isDefault = true
        activityInfo = ActivityInfo().apply {
            packageName = pkg
            name = "$pkg.Main"
            nonLocalizedLabel = label
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
    }

    /** Opens the screen and returns its rows as (label, checked) with their check boxes. */
    private fun open(): Pair<Notification1Activity, List<Pair<String, CheckBox>>> {
        val activity = Robolectric.buildActivity(Notification1Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.lv_notifi)
        // An exact size of 480 by 2000 pixels gives every row a view holder. A row outside it
        // would come back null, and !! would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        val rows = (0 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.tvAppName).text.toString() to row.findViewById<CheckBox>(R.id.cbAppUnlocked)
        }
        return activity to rows
    }

    @Test
    fun listsLauncherAppsByLabelAndStoresLockStates() {
        // Runs AsyncTask work at once on the calling thread, so any task the screen starts has
        // finished when open() returns.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val pm = shadowOf(app.packageManager)
        // This app is registered for HOME only; its absence below shows that only LAUNCHER apps
        // are listed.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher("com.home", "Home"))
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER),
            listOf(launcher("com.gamma", "Gamma"), launcher("com.alpha", "alpha"), launcher("com.beta", "Beta")))
        prefs.edit().putString("com.beta", "Lock").commit()

        val (activity, rows) = open()
        // The list is sorted ignoring case; a plain string order would put "alpha" after "Gamma".
        assertEquals(listOf("alpha", "Beta", "Gamma"), rows.map { it.first })
        // A checked box means unlocked. Only com.beta, stored as "Lock", starts unchecked;
        // packages with nothing stored start checked.
        assertEquals(listOf(true, false, true), rows.map { it.second.isChecked })

        // Unchecking alpha stores "Lock" at once, before any back press.
        rows[0].second.performClick()
        assertEquals("Lock", prefs.getString("com.alpha", null))
        activity.onBackPressed()
        // Back writes every row, so gamma, which was never touched, gets "Unlock".
        assertEquals("Unlock", prefs.getString("com.gamma", null))
        assertEquals("Lock", prefs.getString("com.beta", null))
        assertTrue(activity.isFinishing)

        // Reopened, the list reads the stored states, so alpha is now unchecked.
        assertEquals(listOf(false, false, true), open().second.map { it.second.isChecked })
    }
}
