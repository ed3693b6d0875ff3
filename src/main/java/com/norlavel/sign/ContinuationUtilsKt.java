/*
 * Resumes a coroutine continuation with a result, going through its dispatcher when needed. A
 * DispatchedContinuation is either handed to its dispatcher, queued on the current thread's
 * unconfined event loop, or resumed inline on the calling thread with the coroutine's thread
 * context installed. Any other Continuation is resumed directly. The inline path checks the
 * coroutine's Job first, so a cancelled coroutine gets its CancellationException as a failure
 * instead of the value.
 */
package com.norlavel.sign;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ContinuationUtilsKt {
    /**
     * Marker symbols compared by identity; getUndefined exposes UNDEFINED.
     */
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");
    private static final Symbol UNDEFINED = new Symbol("UNDEFINED");

    public static final <T> void dispatchResume(Continuation<? super T> coroutineScope, Object obj, Function1<? super Throwable, Unit> transformer) {
        if (coroutineScope instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) coroutineScope;
            // The result and the optional transformer are folded into one state object that the
            // dispatched resume reads. The inline path below still passes the raw obj to
            // resumeWith.
            Object state = CompletionStateKt.toState(obj, transformer);
            if (dispatchedContinuation.dispatcher.isDispatchNeeded(dispatchedContinuation.getContext())) {
                // State and mode are written before dispatch because the dispatcher runs the
                // continuation later, possibly on another thread, and reads them there.
                dispatchedContinuation._state = state;
                dispatchedContinuation.resumeMode = 1;
                dispatchedContinuation.dispatcher.dispatch(dispatchedContinuation.getContext(), dispatchedContinuation);
                return;
            }
            // No dispatch needed: queue on an active unconfined loop, or resume right here
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatchedContinuation._state = state;
                dispatchedContinuation.resumeMode = 1;
                // Queuing instead of resuming keeps nested unconfined resumes on this thread from
                // recursing.
                eventLoop.dispatchUnconfined(dispatchedContinuation);
                return;
            }
            // Marks the loop as in use during the inline resume. Each exit path releases it
            // exactly once: after the drain, after a handled fatal exception, or inside the inner
            // catch before rethrowing.
            eventLoop.incrementUseCount(true);
            try {
                boolean z = false;
                Job job = dispatchedContinuation.getContext().get(Job.Key);
                // A Job that is no longer active means the coroutine was cancelled. The value is
                // passed to cancelCompletedResult and the continuation resumes with the
                // cancellation failure.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    dispatchedContinuation.cancelCompletedResult$kotlinx_coroutines_core(state, cancellationException);
                    dispatchedContinuation.resumeWith(ResultKt.createFailure(cancellationException));
                    z = true;
                }
                if (!z) {
                    Continuation<Object> delegate = dispatchedContinuation.continuation;
                    Object countOrElement = dispatchedContinuation.countOrElement;
                    CoroutineContext context = delegate.getContext();
                    // Installs the coroutine's thread-local context elements for the duration of
                    // resumeWith. When there are none (NO_THREAD_ELEMENTS), no undispatched
                    // completion is tracked.
                    Object updateThreadContext = ThreadContextKt.updateThreadContext(context, countOrElement);
                    UndispatchedCoroutine<?> updateUndispatchedCompletion = updateThreadContext != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, updateThreadContext) : null;
                    try {
                        dispatchedContinuation.continuation.resumeWith(obj);
                    } finally {
                        // Restore is skipped only when an undispatched completion exists and its
                        // clearThreadContext returns false.
                        if (updateUndispatchedCompletion == null || updateUndispatchedCompletion.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(context, updateThreadContext);
                        }
                    }
                }
                // Runs the events this resume queued on the unconfined loop, so they finish before
                // this call returns.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable th) {
                try {
                    // Exceptions from the resume or the drain go to the continuation's fatal
                    // handler. If that handler throws too, the use count is released before the
                    // exception is rethrown.
                    dispatchedContinuation.handleFatalException$kotlinx_coroutines_core(th, null);
                } catch (Throwable fatal) {
                    eventLoop.decrementUseCount(true);
                    throw fatal;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            coroutineScope.resumeWith(obj);
        }
    }

    public static void dispatchResumeWithDefaults(Continuation coroutineScope, Object obj, Function1 transformer, int i, Object ignored) {
        // Bit 2 of the mask marks the transformer as not supplied: mask 2 passes null, and mask 0
        // passes it through. The last argument is never read.
        dispatchResume(coroutineScope, obj, (i & 2) != 0 ? null : transformer);
    }

    public static final Symbol getUndefined() {
        return UNDEFINED;
    }
}
