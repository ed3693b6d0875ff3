/*
 * Wraps an IterableSource so that it can be iterated only once, clearing the stored source
 * atomically on the first iterator call.
 */
package com.norlavel.sign;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class SingleUseSequence<T> implements IterableSource<T> {
    private final AtomicReference<IterableSource<T>> sequenceRef;

    public SingleUseSequence(IterableSource<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequenceRef = new AtomicReference((IterableSource)sequence);
    }

    public Iterator<T> iterator() {
        // getAndSet makes taking and clearing one atomic step, so among concurrent callers exactly
        // one gets the source; every later call throws IllegalStateException.
        IterableSource sequence = (IterableSource)this.sequenceRef.getAndSet((IterableSource)null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        } else {
            return sequence.iterator();
        }
    }
}
