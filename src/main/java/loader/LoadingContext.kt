/*
 * Serves as both the context element and the handler. Keying it by CoroutineExceptionHandler lets
 * a scope find it, and uncaught failures only get their stack trace printed. Cancellations never
 * reach it.
 */
package loader

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler of the sound loading: a failure is printed and the screen goes on.
 */
class LoadingContext : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
