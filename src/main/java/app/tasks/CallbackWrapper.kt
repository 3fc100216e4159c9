/*
 * Adapts a Kotlin function to OnCompleteListener and passes the finished task through whether it
 * succeeded or failed.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Hands the finished task of the review flow on to callback.
 */
class CallbackWrapper(val callback: (Task<Void>) -> Unit) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        callback(task)
    }
}
