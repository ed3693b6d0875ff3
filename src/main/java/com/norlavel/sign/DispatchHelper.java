/*
 * Resumes a coroutine DispatchedTask with its stored result by one of three routes: hand it to the
 * continuation's CoroutineDispatcher, run it on this thread's event loop, or call resumeWith
 * directly. dispatch chooses the route from the requested mode, the continuation type and the
 * dispatcher. resumeWithContinuation turns the task's state into a Result; in undispatched mode it
 * also sets and restores the thread context around the resume. dispatchUnconfined queues the task
 * when an unconfined loop is already active on the thread; otherwise it runs the task and then
 * drains the queue.
 */
package com.norlavel.sign;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class DispatchHelper {
    /**
     * Mode 4, a continuation that is not a DispatchedContinuation, or a switch between resumable
     * and non-resumable modes all resume directly instead of dispatching.
     */
    public static final <T> void dispatch(DispatchedTask<? super T> dispatchedCont, int mode) {
        Continuation<? super T> cont = dispatchedCont.getDelegate$kotlinx_coroutines_core();
        boolean useUndispatched = mode == 4;
        // For example, a task with resumeMode 1 dispatched with mode 0 differs in resumability, so
        // it resumes directly without the undispatched context handling.
        if (useUndispatched || !(cont instanceof DispatchedContinuation) || isResumableMode(mode) != isResumableMode(dispatchedCont.resumeMode)) {
            resumeWithContinuation(dispatchedCont, cont, useUndispatched);
            return;
        }
        CoroutineDispatcher dispatcher = ((DispatchedContinuation) cont).dispatcher;
        CoroutineContext context = cont.getContext();
        // When no dispatch is needed, the task runs on the current thread through the thread-local
        // event loop instead of the dispatcher.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, dispatchedCont);
        } else {
            dispatchUnconfined(dispatchedCont);
        }
    }

    /**
     * Turns the stored state into a success or failure result. With undispatched set, the
     * continuation must be a DispatchedContinuation, and its thread context is applied for the
     * resume and restored afterward.
     */
    public static final <T> void resumeWithContinuation(DispatchedTask<? super T> task, Continuation<? super T> continuation, boolean undispatched) {
        Object result;
        // The state is read once, and both the exception check and the success extraction use that
        // same value.
        Object state = task.takeState$kotlinx_coroutines_core();
        Throwable exception = task.getExceptionalResult$kotlinx_coroutines_core(state);
        if (exception != null) {
            // Wraps the exception in the failure form of a Result, so resumeWith delivers it as a
            // thrown error.
            result = ResultKt.createFailure(exception);
        } else {
            result = task.getSuccessfulResult$kotlinx_coroutines_core(state);
        }
        Object dispatchedResult = result;
        if (undispatched) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Continuation<Object> delegate = dispatched.continuation;
            Object contextState = dispatched.countOrElement;
            CoroutineContext context = delegate.getContext();
            Object updatedCtx = ThreadContextKt.updateThreadContext(context, contextState);
            // NO_THREAD_ELEMENTS means the context changed nothing, so no UndispatchedCoroutine is
            // tracked.
            UndispatchedCoroutine undispatchedCoroutine = updatedCtx != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, updatedCtx) : null;
            try {
                dispatched.continuation.resumeWith(dispatchedResult);
            } finally {
                // Restores here only when there is no UndispatchedCoroutine or its
                // clearThreadContext returns true; otherwise the restore is skipped here.
                if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, updatedCtx);
                }
            }
        } else {
            continuation.resumeWith(dispatchedResult);
        }
    }

    private static final void dispatchUnconfined(DispatchedTask<?> self) {
        EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
        // Already inside an unconfined loop on this thread: the task is queued rather than resumed
        // on top of the current stack.
        if (eventLoop.isUnconfinedLoopActive()) {
            eventLoop.dispatchUnconfined(self);
            return;
        }
        // Paired with the decrement in finally, so the loop's use count is balanced even when a
        // task throws.
        eventLoop.incrementUseCount(true);
        try {
            resumeWithContinuation((DispatchedTask) self, self.getDelegate$kotlinx_coroutines_core(), true);
            // drain the queued unconfined tasks
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (Throwable e) {
            // A failure from this resume or from any drained task is reported through this task's
            // handleFatalException.
            self.handleFatalException$kotlinx_coroutines_core(e, null);
        } finally {
            eventLoop.decrementUseCount(true);
        }
    }

    public static final boolean isResumableMode(int mode) {
        return mode == 1 || mode == 2;
    }

    /**
     * Only mode 2 is cancellable, so every cancellable mode is also resumable.
     */
    public static final boolean isCancellableMode(int mode) {
        return mode == 2;
    }
}
