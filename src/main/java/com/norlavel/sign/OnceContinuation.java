/*
 * Extends ScopeCoroutine so that a finished result reaches uCont only through a compare-and-set
 * gate on _decision.
 */
package com.norlavel.sign;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class OnceContinuation<T> extends ScopeCoroutine<T> {
    /**
     * Value 0 means undecided and 2 means tryResume has won; tryResume treats 1 as a signal to
     * dispatch and treats any other value as a second resume.
     */
    private volatile int _decision;
    private final static AtomicIntegerFieldUpdater decisionUpdater =
            AtomicIntegerFieldUpdater.newUpdater(OnceContinuation.class, "_decision");

    public OnceContinuation(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    /**
     * Loops because compareAndSet fails when another thread changes _decision between the read and
     * the swap; after a failure it rereads the value and decides again.
     */
    private final boolean tryResume() {
        while (true) { // lock-free loop
            int decision = this._decision;
            switch (decision) {
                case 0: // 0 -> 2
                    if (decisionUpdater.compareAndSet(this, 0, 2)) return true;
                    break;
                case 1:
                    return false;
                default: // already resumed -> throw
                    throw new IllegalStateException("Already resumed".toString());
            }
        }
    }

    @Override
    protected void afterResume(Object value) {
        // When tryResume claims the change from 0 to 2, nothing is dispatched here. Otherwise the
        // recovered result is dispatched to uCont after it passes through
        // CoroutineFacade.asReadOnly.
        if (tryResume()) return;
        ContinuationUtilsKt.dispatchResumeWithDefaults(CoroutineFacade.asReadOnly(uCont), CompletionStateKt.recoverResult(value, uCont), null, 2, null);
    }

    @Override
    protected void afterCompletion(Object result) {
        // Completion takes the same path, so it is subject to the same once-only gate.
        afterResume(result);
    }
}
