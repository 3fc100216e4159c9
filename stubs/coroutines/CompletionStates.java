// Stands in for kotlinx.coroutines' completion-state helpers (renamed coroutines.CompletionStates).
package coroutines;

import kotlin.ResultKt;

public final class CompletionStates {
    /** Turns a final state (a value, or a Throwable on failure) back into a Result for resumeWith. */
    public static Object toResult(Object state) {
        return state instanceof Throwable ? ResultKt.createFailure((Throwable) state) : state;
    }
}
