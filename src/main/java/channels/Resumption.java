/*
 * Static Java bridge to the cancellable resume in kotlinx.coroutines.
 */
package channels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class Resumption {
    /**
     * Resumes the continuation with result through its dispatcher, or at once when it has none.
     * onCancellation, if given, gets the cause when the continuation was cancelled meanwhile.
     */
    public static <T> void resumeCancellable(Continuation<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        // Kotlin's Result is an inline class, so from Java it appears here as a plain Object.
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
