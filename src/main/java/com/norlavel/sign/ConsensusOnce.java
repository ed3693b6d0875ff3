package com.norlavel.sign;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.AtomicKt;

public abstract class ConsensusOnce<T> extends AtomicDescriptor {
    private static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusOnce.class, Object.class, "_consensus");
    /**
     * Starts as UNDECIDED and is replaced at most once, by the first successful compareAndSet in
     * decideOnce.
     */
    private volatile Object _consensus = AtomicKt.NO_DECISION;

    public abstract Object compute(T t);

    public long getDelay() {
        return 0;
    }

    public abstract void onDecided(T t, Object obj);

    @Override
    public ConsensusOnce<?> asHolder() {
        return this;
    }

    @Override
    public final Object resolve(Object obj) {
        Object consensus = this._consensus;
        if (consensus == AtomicKt.NO_DECISION) {
            // compute may run on several threads at once, but only the first value to win the swap
            // is kept and returned to every caller.
            consensus = decideOnce(compute((T) obj));
        }
        // onDecided runs on every resolve call, always with the decided value.
        onDecided((T) obj, consensus);
        return consensus;
    }

    public final Object decideOnce(Object obj) {
        Object obj2 = this._consensus;
        if (obj2 != AtomicKt.NO_DECISION) {
            return obj2;
        }
        if (consensusUpdater.compareAndSet(this, AtomicKt.NO_DECISION, obj)) {
            return obj;
        }
        return this._consensus;
    }

}
