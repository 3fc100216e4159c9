package channels;

import continuations.Resumable;

import coroutines.CompletionStates;
import coroutines.CoroutineBase;

import frames.StackFrame;

import interception.Interception;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public class CancellableContinuation<T> extends CoroutineBase<T> implements StackFrame {

    @NotNull
    public final Resumable<T> delegate;

    public CancellableContinuation(@NotNull Resumable delegate, @NotNull CoroutineContext context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean isDispatchNeeded() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        // The delegate is exposed as the caller frame only when it is itself a StackFrame.
        return delegate instanceof StackFrame ? (StackFrame) delegate : null;
    }

    @Override
    public void resumeCancellableWith(Object obj) {
        Resumption.resumeCancellable(Interception.intercepted(this.delegate), CompletionStates.toResult(obj), null);
    }

    @Override
    public void resumeDirect(Object obj) {
        Resumable<T> target = this.delegate;
        target.resume(CompletionStates.toResult(obj));
    }
}
