/*
 * A node in a circular doubly linked list of 8192-byte buffers, holding readable bytes from pos up
 * to limit. A segment either owns its array and may take writes, or shares another segment's array
 * read-only. Sharing lets split hand off large prefixes without copying. split, compact and
 * writeTo move bytes between neighbours while keeping the ring linked, and SegmentPool supplies
 * and takes back owned segments.
 */
package com.norlavel.sign;

final class Segment {
    final byte[] data;

    int pos;

    int limit;
    boolean shared;

    boolean owner;

    Segment next;

    Segment prev;


    Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.owner = false;
        this.shared = true;
    }

    Segment(Segment shareFrom) {
        this(shareFrom.data, shareFrom.pos, shareFrom.limit);
        // The source is marked shared as well, so writeTo will not shift bytes inside the common
        // array.
        shareFrom.shared = true;
    }


    public Segment pop() {
        // Returns the next segment, or null when this one was alone in the ring.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }


    public Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }



    public Segment split(int byteCount) {
        if (byteCount <= 0 || byteCount > limit - pos) throw new IllegalArgumentException();

        Segment prefix;

        // Large prefixes share the byte array instead of copying it.
        if (byteCount >= 1024) {
            prefix = new Segment(this);
        } else {
            prefix = SegmentPool.take();
            System.arraycopy(data, pos, prefix.data, 0, byteCount);
        }

        prefix.limit = prefix.pos + byteCount;
        pos += byteCount;
        prev.push(prefix);
        return prefix;
    }


    // Merges this segment into the previous one when its data fits there.
    public void compact() {
        if (prev == this) throw new IllegalStateException();
        if (!prev.owner) return;
        int byteCount = limit - pos;
        // Free room in prev is the space after limit, plus the consumed bytes before pos if prev
        // may slide its data left. For example, limit 8000 and pos 500, unshared, give 8192 - 8000
        // + 500 = 692.
        int availableByteCount = 8192 - prev.limit + (prev.shared ? 0 : prev.pos);
        if (byteCount > availableByteCount) return;
        writeTo(prev, byteCount);
        pop();
        SegmentPool.recycle(this);
    }


    public void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) throw new IllegalArgumentException();
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) throw new IllegalArgumentException();
            if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();
            // Shifts the unread bytes to the start of the array so the incoming bytes fit after
            // them.
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
