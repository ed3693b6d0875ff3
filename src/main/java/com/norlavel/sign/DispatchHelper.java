package com.norlavel.sign;

public final class DispatchHelper {
    /**
     * Mode 4, a continuation that is not a DispatchingContinuation, or a switch between resumable
     * and non-resumable modes all resume directly instead of dispatching.
     */
    public static final <T> void dispatch(ResumableTask<? super T> dispatchedCont, int mode) {
        CoroutineScope<? super T> cont = dispatchedCont.getDelegate();
        boolean useUndispatched = mode == 4;
        if (useUndispatched || !(cont instanceof DispatchingContinuation) || isResumableMode(mode) != isResumableMode(dispatchedCont.resumeMode)) {
            resumeWithContinuation(dispatchedCont, cont, useUndispatched);
            return;
        }
        Dispatcher dispatcher = ((DispatchingContinuation) cont).dispatcher;
        CoroutineContext context = cont.getContext();
        // When the dispatcher declines, the task runs on this thread's event loop instead.
        if (dispatcher.needsDispatch(context)) {
            dispatcher.dispatch(context, dispatchedCont);
        } else {
            dispatchUnconfined(dispatchedCont);
        }
    }

    /**
     * Turns the stored state into a success or failure result. With undispatched set, the
     * continuation must be a DispatchingContinuation, and its thread context is applied for the
     * resume and restored afterward.
     */
    public static final <T> void resumeWithContinuation(ResumableTask<? super T> task, CoroutineScope<? super T> continuation, boolean undispatched) {
        Object result;
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        if (exception != null) {
            ResultCompanion companion = ResultWrapper.Companion;
            result = ResultKt.failure(exception);
        } else {
            ResultCompanion companion2 = ResultWrapper.Companion;
            result = task.getSuccessfulResult(state);
        }
        Object dispatchedResult = ResultWrapper.box(result);
        if (undispatched) {
            DispatchingContinuation dispatched = (DispatchingContinuation) continuation;
            CoroutineScope<Object> delegate = dispatched.continuation;
            Object contextState = dispatched.contextState;
            CoroutineContext context = delegate.getContext();
            Object updatedCtx = ThreadContextUtil.update(context, contextState);
            UndispatchedCoroutine undispatchedCoroutine = updatedCtx != ThreadContextUtil.NONE ? UndispatchedSupport.update(delegate, context, updatedCtx) : null;
            try {
                dispatched.continuation.resumeWith(dispatchedResult);
                Unit unit = Unit.INSTANCE;
            } finally {
                // Restore only when no undispatched coroutine took over the context, or when it
                // reports that the context should be cleared.
                if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
                    ThreadContextUtil.restore(context, updatedCtx);
                }
            }
        } else {
            continuation.resumeWith(dispatchedResult);
        }
    }

    private static final void dispatchUnconfined(ResumableTask<?> self) {
        EventLoop eventLoop = EventLoopHolder.INSTANCE.getEventLoop();
        // If an unconfined loop is already running on this thread, queue the task instead of
        // resuming it nested inside the running one.
        if (eventLoop.isUnconfinedActive()) {
            eventLoop.enqueue(self);
            return;
        }
        eventLoop.enterUnconfined(true);
        try {
            resumeWithContinuation(self, self.getDelegate(), true);
            // drain the queued unconfined tasks
            while (eventLoop.runNextTask()) {
            }
        } catch (Throwable e) {
            // A throwable from this task or from any drained task is reported against this task.
            self.handleFatalException(e, null);
        } finally {
            // Runs even after a failure, so the next dispatch on this thread does not find the
            // loop still marked active.
            eventLoop.exitUnconfined(true);
        }
    }

    /**
     * Modes 1 and 2 are resumable, and only 2 is cancellable. Every other value, including 4, is
     * neither.
     */
    public static final boolean isResumableMode(int mode) {
        return mode == 1 || mode == 2;
    }

    public static final boolean isCancellableMode(int mode) {
        return mode == 2;
    }
}
