/*
 * Overlay toast. show() attaches toastView to the activity's content view and schedules hide();
 * hide() cancels that schedule and detaches the view. clickAction is only stored here, and
 * ToastTouchListener is what runs it.
 */
package toast

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

/**
 * A toast view laid over the activity's content for duration ms; a tap on it runs clickAction.
 */
class CustomToast(activity: Activity) {
    val parentView: ViewGroup = activity.findViewById(android.R.id.content)
    var toastView: View? = null
    var duration: Long = 3000
    var clickAction: View.OnClickListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val hideAction = Runnable { hide() }

    fun show() {
        val view = toastView ?: return
        // Cancelling the pending hide first means a second show() restarts the full duration
        // instead of being cut short.
        handler.removeCallbacks(hideAction)
        // adding a view that already has a parent throws, so an attached view is not added twice.
        if (view.parent == null) parentView.addView(view)
        handler.postDelayed(hideAction, duration)
    }

    fun hide() {
        handler.removeCallbacks(hideAction)
        toastView?.let { parentView.removeView(it) }
    }
}
