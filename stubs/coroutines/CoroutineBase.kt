// Stands in for kotlinx.coroutines' AbstractCoroutine (renamed coroutines.CoroutineBase): a coroutine
// body's completion that hands its final state on. Only what channels.CancellableContinuation uses.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class CoroutineBase<in T>(final override val context: CoroutineContext, active: Boolean) : Continuation<T> {

    /** The final state is the value, or the Throwable on failure (see CompletionStates.toResult). */
    override fun resumeWith(result: Result<T>) {
        val state = result.exceptionOrNull() ?: result.getOrNull()
        if (isDispatchNeeded()) resumeCancellableWith(state) else resumeDirect(state)
    }

    abstract fun isDispatchNeeded(): Boolean

    abstract fun resumeCancellableWith(state: Any?)

    abstract fun resumeDirect(state: Any?)
}
