/*
 * Adapts a delegate continuation into a CoroutineBase that reports its completion back to that
 * delegate. Each completion object is converted by CompletionStates.toResult. It is then either
 * passed to Resumption.resumeCancellable on the intercepted delegate, or handed straight to the
 * delegate's resumeWith without interception. The delegate serves as the caller frame for stack
 * walking when it is a CoroutineStackFrame, and no stack trace element of its own is reported.
 */
package channels;

import kotlin.coroutines.Continuation;

import coroutines.CompletionStates;
import coroutines.CoroutineBase;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public class CancellableContinuation<T> extends CoroutineBase<T> implements CoroutineStackFrame {

    @NotNull
    public final Continuation<T> delegate;

    public CancellableContinuation(@NotNull Continuation delegate, @NotNull CoroutineContext context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean isDispatchNeeded() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void resumeCancellableWith(Object obj) {
        Resumption.resumeCancellable(IntrinsicsKt.intercepted(this.delegate), CompletionStates.toResult(obj), null);
    }

    @Override
    public void resumeDirect(Object obj) {
        Continuation<T> target = this.delegate;
        target.resumeWith(CompletionStates.toResult(obj));
    }
}
