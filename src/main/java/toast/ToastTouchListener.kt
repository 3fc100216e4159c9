/*
 * Consumes every touch by returning true, so nothing beneath the toast receives it. Only the
 * finger lift hides the toast and then runs clickAction, if set.
 */
package toast

import android.view.MotionEvent
import android.view.View

/**
 * A tap on the toast hides it and runs its clickAction.
 */
class ToastTouchListener(val toast: CustomToast) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            toast.hide()
            toast.clickAction?.onClick(view)
        }
        return true
    }
}
