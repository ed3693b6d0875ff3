/*
 * Unbounded queue of non-null elements built from a chain of atomic arrays of equal size. offer
 * writes at the producer index. When the slot just ahead is still taken, it starts a new array,
 * links it from the old array's spare last slot and leaves a jump marker where the element would
 * have gone. poll and peek read at the consumer index and follow the link on meeting the marker,
 * continuing at the same offset. offer and resize change only producer fields, and poll and peek
 * change only consumer fields. The remaining overrides throw UnsupportedOperationException.
 */
package com.norlavel.sign;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class RingBufferQueue<T> implements Queue<T> {

    /**
     * Read once at class load from a system property, with a default of 4096.
     */
    static final int maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    /**
     * Marks an old-array slot whose element, and every later one, lives in the next linked array.
     */
    private static final Object jumpMarker = new Object();
    final AtomicLong consumerIndex;
    int consumerMask;
    AtomicReferenceArray<Object> consumerBuffer;
    final AtomicLong producerIndex;
    int producerMask;
    AtomicReferenceArray<Object> producerBuffer;
    int lookAheadStep;
    /**
     * offer writes with no look-ahead check while the producer index is below this.
     */
    long producerLimit;

    public RingBufferQueue(int choice) {
        // Choice 10 gives capacity 16 and mask 15; any choice up to 8 gives capacity 8.
        int capacity = rx.internal.util.unsafe.Pow2.roundToPowerOfTwo(Math.max(8, choice));
        int mask = capacity - 1;
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        int capacity2 = capacity + 1;
        // One slot past capacity: masked offsets never reach it, so it holds the link to the next
        // array.
        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<>(capacity2);
        producerBuffer = buffer;
        producerMask = mask;
        setLookAheadStep(capacity);
        consumerBuffer = buffer;
        consumerMask = mask;
        // Capacity 16 lets indices 0 to 13 take the fast path.
        producerLimit = mask - 1;
        soProducerIndex(0L);
    }

    private T peekElementAt(AtomicReferenceArray<Object> buffer, long p, int mask) {
        consumerBuffer = buffer;
        // Switching consumerBuffer means peek also moves the consumer onto the next array; the
        // offset is reused because both arrays share one mask.
        return (T) lvElement(buffer, calcElementIndex(p, mask));
    }

    private T pollJumpTarget(AtomicReferenceArray<Object> buffer, long p, int mask) {
        consumerBuffer = buffer;
        int elementIndex = calcElementIndex(p, mask);
        Object middle = lvElement(buffer, elementIndex);
        if (middle == null) {
            return null;
        }
        soConsumerIndex(p + 1L);
        soElement(buffer, elementIndex, null);
        return (T) middle;
    }

    private void resize(AtomicReferenceArray<Object> oldBuffer, long currProducerIndex, int offset, T awesome, long next) {
        int capacity = oldBuffer.length();
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(capacity);
        producerBuffer = newBuffer;
        // As called from offer, next is the mask, so index 14 with mask 15 gives a limit of 28.
        producerLimit = (currProducerIndex + next) - 1L;
        soProducerIndex(currProducerIndex + 1L);
        // The element and the link are stored before the marker, so a consumer that sees the
        // marker can already reach both.
        soElement(newBuffer, offset, awesome);
        soNextArray(oldBuffer, newBuffer);
        soElement(oldBuffer, offset, jumpMarker);
    }

    private boolean offerNormal(AtomicReferenceArray<Object> buffer, T v, long currProducerIndex, int offset) {
        soProducerIndex(currProducerIndex + 1L);
        soElement(buffer, offset, v);
        return true;
    }

    @Override
    public boolean offer(T v) {
        if (v == null) throw new NullPointerException();
        AtomicReferenceArray<Object> buffer = producerBuffer;
        long pIndex = lvProducerIndexCached();
        int mask = producerMask;
        int pOffset = calcElementIndex(pIndex, mask);
        // At the limit, offer checks the slot lookAheadStep ahead. Index 14 with step 4 checks
        // index 18, which is offset 2, and if that slot is free the limit becomes 17.
        if (pIndex >= producerLimit) {
            long nextChunkIndex = lookAheadStep + pIndex;
            int lookAheadElementIndex = calcElementIndex(nextChunkIndex, mask);
            if (lvElement(buffer, lookAheadElementIndex) == null) {
                producerLimit = nextChunkIndex - 1L;
            } else {
                int nextElementIndex = calcElementIndex(pIndex + 1L, mask);
                // Otherwise the next slot decides: if it is occupied, resize starts a new array;
                // if it is free, the write goes through with the limit unchanged.
                if (lvElement(buffer, nextElementIndex) != null) {
                    resize(buffer, pIndex, pOffset, v, mask);
                    return true;
                }
            }
        }
        return offerNormal(buffer, v, pIndex, pOffset);
    }

    @Override
    public T poll() {
        AtomicReferenceArray<Object> buffer = consumerBuffer;
        long cIndex = lvConsumerIndex();
        int mask = consumerMask;
        int cOffset = calcElementIndex(cIndex, mask);
        Object e = lvElement(buffer, cOffset);
        boolean isNextBuffer = e == jumpMarker;
        if (e != null && !isNextBuffer) {
            soConsumerIndex(cIndex + 1L);
            soElement(buffer, cOffset, null);
            return (T) e;
        }
        if (isNextBuffer) {
            // Same index and mask are used in the next array, because resize wrote there at the
            // same offset.
            return pollJumpTarget(lvNextArray(buffer), cIndex, mask);
        }
        return null;
    }

    @Override
    public T peek() {
        AtomicReferenceArray<Object> buffer = consumerBuffer;
        long cIndex = lvConsumerIndex();
        int mask = consumerMask;
        Object e = lvElement(buffer, calcElementIndex(cIndex, mask));
        if (e == jumpMarker) return peekElementAt(lvNextArray(buffer), cIndex, mask);
        return (T) e;
    }

    @Override
    public boolean add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        // Retries until the consumer index is the same before and after the producer read, so the
        // difference comes from one consistent pair.
        long after = consumerIndexSnapshot();
        while (true) {
            long before = after;
            long currentProducerIndex = lvProducerIndex();
            after = consumerIndexSnapshot();
            if (before == after) {
                return (int) (currentProducerIndex - after);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return lvProducerIndex() == consumerIndexSnapshot();
    }

    @Override
    public Iterator<T> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T2> T2[] toArray(T2[] a) {
        throw new UnsupportedOperationException();
    }

    @Override
    public T remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public T element() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Also loops while the producer index is published but the element is not yet visible.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        throw new UnsupportedOperationException();
    }

    private void setLookAheadStep(int capacity) {
        // Capacity 16 gives a step of 4; large capacities are capped at maxLookAheadStep.
        lookAheadStep = Math.min(capacity / 4, maxLookAheadStep);
    }

    private static int toIndex(int v) {
        return v;
    }

    private static int calcElementIndex(long index, int mask) {
        // Index 17 with mask 15 gives offset 1.
        return toIndex((int) index & mask);
    }

    private long lvConsumerIndex() {
        return consumerIndex.get();
    }

    private long lvProducerIndexCached() {
        return producerIndex.get();
    }

    private long consumerIndexSnapshot() {
        return consumerIndex.get();
    }

    private static <T> Object lvElement(AtomicReferenceArray<Object> buffer, int offset) {
        return buffer.get(offset);
    }

    private AtomicReferenceArray<Object> lvNextArray(AtomicReferenceArray<Object> curr) {
        return ((AtomicReferenceArray<Object>) lvElement(curr, toIndex(curr.length() - 1)));
    }

    private long lvProducerIndex() {
        return producerIndex.get();
    }

    private void soConsumerIndex(long l) {
        consumerIndex.lazySet(l);
    }

    private static void soElement(AtomicReferenceArray<Object> buffer, int offset, Object value) {
        // lazySet orders this write after earlier writes without forcing immediate visibility.
        buffer.lazySet(offset, value);
    }

    private void soNextArray(AtomicReferenceArray<Object> curr, AtomicReferenceArray<Object> next) {
        soElement(curr, toIndex(curr.length() - 1), next);
    }

    private void soProducerIndex(long l) {
        producerIndex.lazySet(l);
    }
}
