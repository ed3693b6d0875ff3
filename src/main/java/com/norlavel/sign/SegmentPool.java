package com.norlavel.sign;

/**
 * Process-wide pool of unused {@link Segment}s, kept as a singly linked list and capped at 64 KiB so
 * that buffers can reuse segment arrays instead of allocating new ones.
 */
final class SegmentPool {
    /** The most bytes the pool keeps; eight segments of 8 KiB. */
    static final long MAX_SIZE = 64 * 1024;

    /** Head of the list of pooled segments, linked through {@link Segment#next}. */
    static Segment next;

    /** Bytes currently held in the pool. */
    static long byteCount;

    private SegmentPool() {
    }

    /** Returns a pooled segment, or a new one when the pool is empty. */
    static Segment take() {
        synchronized (SegmentPool.class) {
            if (next != null) {
                Segment result = next;
                next = result.next;
                result.next = null;
                byteCount -= 8192;
                return result;
            }
        }
        return new Segment();
    }

    /** Returns an unlinked segment to the pool; shared segments and overflow are dropped. */
    static void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        if (segment.shared) return;
        synchronized (SegmentPool.class) {
            if (byteCount + 8192 > MAX_SIZE) return;
            byteCount += 8192;
            segment.next = next;
            segment.pos = segment.limit = 0;
            next = segment;
        }
    }
}
