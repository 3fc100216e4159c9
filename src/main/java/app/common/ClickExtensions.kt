/*
 * Sets a click listener that calls the callback only through DebouncedClickListener's
 * onDebouncedClick hook.
 */
package app.common

import android.view.View

fun View.setSingleClickListener(onSingleClicks: (View) -> Unit) {
    val onClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            onSingleClicks.invoke(v)
        }
    }

    setOnClickListener (onClickListener)
}
