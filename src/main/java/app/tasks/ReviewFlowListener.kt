/*
 * Handles the review-info request's result for SettingsFragment2 by starting the review flow with
 * holder's manager.
 */
package app.tasks

import app.review.ReviewHolder
import app.settings.SettingsFragment2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * Completion of the review-info request made from the settings screen: on success the review flow
 * is launched over the fragment's activity; otherwise (no store answered) the flow ends here.
 */
class ReviewFlowListener(
    val holder: ReviewHolder,
    val fragment: SettingsFragment2,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // When the fragment is detached there is no activity to show the flow over, so the result
        // is dropped.
        val activity = fragment.activity ?: return
        if (task.isSuccessful) {
            // result is read only after success. manager must already be set, or !! throws.
            holder.manager!!.launchReviewFlow(activity, task.result)
        }
    }
}
