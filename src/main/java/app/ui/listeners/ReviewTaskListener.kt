package app.ui.listeners

import android.util.Log
import app.review.ReviewHolder
import app.tasks.CallbackWrapper
import channels.AdErrorLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.nlbn.ads.util.AppOpenManager

// Serves two callbacks: the review-info request result and the app-open ad paid event.
// What first and second hold depends on which of the two is invoked.
class ReviewTaskListener(
    val first: Any,
    val second: Any,
) : OnCompleteListener<ReviewInfo>, m6.o_2 {
    /**
     * First must be a ReviewHolder and second the MainActivity; when the task failed, the app
     * closes at once.
     */
    override fun onComplete(task: Task<ReviewInfo>) {
        val manager = first as ReviewHolder
        val activity = second as MainActivity
        if (task.isSuccessful) {
            AppOpenManager.g().c(MainActivity::class.java)
            val reviewInfo: ReviewInfo = task.result
            Log.e("ReviewInfo", "" + reviewInfo)
            val flow = (manager.manager as ReviewManager).launchReviewFlow(activity, reviewInfo)
            val callbackWrapper = ReviewFlowEndAction(activity)
            val callback = CallbackWrapper(callbackWrapper)
            // Register the completion callback on the main-thread executor.
            flow.addOnCompleteListener(TaskExecutors.MAIN_THREAD, callback)
        } else {
            activity.finishAffinity()
        }
    }

    /**
     * First must be an AppOpenManager.a and second an o6.a_2, or the casts throw.
     */
    override fun e(adValue: m6.h_2) {
        val loadCallback = first as AppOpenManager.a
        val ad = second as o6.a_2
        AdErrorLogger.log(loadCallback.`this$0`.v.applicationContext, adValue, ad.a(), 5)
    }
}
