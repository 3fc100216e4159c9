/*
 * Function object that runs with the finished review-flow task.
 */
package app.ui.listeners

import app.common.RatingPrefs
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.google.android.gms.tasks.Task

/**
 * Runs when the review flow has ended: the app counts as rated, so the rating prompt stops, and
 * closes.
 */
class ReviewFlowEndAction(val activity: MainActivity) : (Task<Void>) -> Unit {
    override fun invoke(task: Task<Void>) {
        // Runs whatever the task's outcome. Marking comes first so the flag is stored before the
        // activities close.
        RatingPrefs.markRated(activity)
        activity.finishAffinity()
    }
}
