package app.ui.listeners

import android.util.Log
import app.tasks.CallbackWrapper
import channels.AdErrorLogger
import com.google.android.play.core.review.ReviewInfo
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.nlbn.ads.util.AppOpenManager

// Serves two callbacks: the review-info request result and the app-open ad paid event.
// What first and second hold depends on which of the two is invoked.
class ReviewTaskListener(
    val first: Any,
    val second: Any,
) : ia.a_2<Any?>, m6.o_2 {
    /**
     * First must be an ef.z_2 and second the MainActivity; nothing happens when task.b() is false.
     */
    override fun b(task: ia.o_2<Any?>) {
        val manager = first as ef.z_2
        val activity = second as MainActivity
        if (task.b()) {
            AppOpenManager.g().c(MainActivity::class.java)
            val reviewInfo: ReviewInfo = task.a() as ReviewInfo
            Log.e("ReviewInfo", "" + reviewInfo)
            val flow = (manager.q as fa.b_2).a(activity, reviewInfo)
            val callbackWrapper = VoidFunctionLambda(activity)
            val callback = CallbackWrapper(callbackWrapper)
            // Register the completion callback on the main-thread executor.
            flow.b.a(ia.i_2(ia.e_2.a, callback))
            flow.c()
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
