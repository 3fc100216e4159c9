/*
 * Starts the app from its launcher intent and follows each activity that the current one starts,
 * printing every screen's visible texts. The set of seen class names ends the walk when an
 * activity starts one that was already shown, so a loop between screens cannot run forever.
 */
package com.fenvoto.clap.finder.flashlight.flashalert

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: starts the app from its launcher under Robolectric and prints each screen it reaches
 * with the texts it shows (`mvn -B -q test -Dtest=LaunchApp`).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val seen = mutableSetOf<String>()
        // Set.add returns false for a class name already visited, which stops the walk.
        while (intent != null && seen.add(intent.component!!.className)) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Runs work posted to the main looper so texts set after setup are present before they
            // are read.
            shadowOf(Looper.getMainLooper()).idle()
            println("Screen: ${type.simpleName}")
            texts(activity.window.decorView).forEach { println("  $it") }
            // The next activity this screen started, or null, which ends the walk.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * Walks the view tree depth first and collects non-blank TextView texts, including button
     * labels. A hidden view is skipped together with all of its children.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
