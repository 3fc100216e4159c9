/*
 * Calls an undelivered-element handler and folds any failure into one UndeliveredElementException.
 */
package channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class UndeliveredElements {
    public static final <E> UndeliveredElementException callUndeliveredElement(@NotNull Function1<? super E, Unit> function1, E e, UndeliveredElementException previous) {
        try {
            function1.invoke(e);
            // On success the earlier exception, possibly null, comes back unchanged.
            UndeliveredElementException result = previous;
            return result;
        } catch (Throwable th) {
            // A new wrapper is made when there is no earlier exception or the earlier one wraps
            // this same throwable; otherwise the throwable is added to the earlier one as
            // suppressed and that one is returned.
            if (previous == null || previous.getCause() == th) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + e, th);
            }
            kotlin.ExceptionsKt.addSuppressed(previous, th);
            return previous;
        }
    }
}
