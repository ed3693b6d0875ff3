/*
 * A composite key of one value and two ints whose instances are recycled through a shared static
 * queue. obtain reuses a pooled instance when one is free and overwrites all three fields. Callers
 * must not use an entry after recycle, since a later obtain may reinitialise it.
 */
package com.norlavel.sign;

import java.util.Queue;
import com.bumptech.glide.util.Util;

final class PoolEntry<A> {
    private static final Queue<PoolEntry<?>> POOL = Util.createQueue(0);
    private A value;
    private int first;
    private int second;

    static <A> PoolEntry<A> obtain(A value, int first, int second) {
        PoolEntry<A> entry;
        synchronized (POOL) {
            entry = (PoolEntry<A>)POOL.poll();
        }
        if (entry == null) {
            entry = new PoolEntry<A>();
        }
        entry.init(value, first, second);
        return entry;
    }

    private void init(A value, int first, int second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public void recycle() {
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PoolEntry) {
            PoolEntry entry = (PoolEntry)o;
            return this.first == entry.first && this.second == entry.second && this.value.equals(entry.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For second 2 and first 3 the hash is (2*31+3)*31 = 2015 plus value.hashCode().
        return (this.second * 31 + this.first) * 31 + this.value.hashCode();
    }

    private PoolEntry() {
    }
}
