/*
 * Robolectric tests of the app's entry point. The manifest's launcher intent must name
 * SplashActivity, which finishes at once. It opens LanguageStartActivity on a first run, or
 * MainActivity once pref_showed_start_language is true.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.splash

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.prefs.PreferenceHelper
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** Starts the app from its launcher intent and returns the screen it opens next. */
    private fun launch(): String {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Read from the manifest; !! fails if no activity is declared as the launcher.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(type, intent).setup().get()
        assertTrue(splash.isFinishing)
        // Reads the first activity the splash started.
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstRun_opensLanguageStart() {
        assertEquals(LanguageStartActivity::class.java.name, launch())
    }

    @Test
    fun laterRun_opensMain() {
        PreferenceHelper(ApplicationProvider.getApplicationContext())
            .putBoolean("pref_showed_start_language", true)
        assertEquals(MainActivity::class.java.name, launch())
    }
}
