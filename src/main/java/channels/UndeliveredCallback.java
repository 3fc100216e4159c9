/*
 * Callback taking a Throwable that passes the stored element to the stored handler through
 * UndeliveredElements.callUndeliveredElement with no earlier exception. If the handler throws, the
 * resulting UndeliveredElementException goes to handleCoroutineException with the stored context;
 * otherwise nothing is reported. It returns Unit.
 */
package channels;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UndeliveredCallback extends Lambda implements Function1 {
    public final Function1<Object, Unit> handler;
    public final Object element;
    public final CoroutineContext context;

    public UndeliveredCallback(Function1<Object, Unit> handler, Object element, CoroutineContext context) {
        super(1);
        this.handler = handler;
        this.element = element;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable e = (Throwable) o;
        Function1<Object, Unit> fn = this.handler;
        Object obj = this.element;
        CoroutineContext ctx = this.context;
        UndeliveredElementException ex = UndeliveredElements.callUndeliveredElement(fn, obj, null);
        if (ex != null) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(ctx, ex);
        }
        return Unit.INSTANCE;
    }
}
