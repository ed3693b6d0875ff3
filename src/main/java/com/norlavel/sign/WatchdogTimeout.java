package com.norlavel.sign;

import java.io.IOException;
import java.io.InterruptedIOException;
import okio.Sink;
import okio.Source;
import okio.Timeout;

/**
 * All queue state is guarded by the WatchdogTimeout.class lock. The static synchronized methods
 * and takeNext's block both hold it, which wait and notify require.
 */
public class WatchdogTimeout extends Timeout {
    /**
     * The watchdog thread processes a linked list of pending timeouts, sorted in the order to be triggered. This class synchronizes on WatchdogTimeout.class. This lock
     * guards the queue.
     *
     * <p>Head's 'next' points to the first element of the linked list. The first element can be
     * null if the list is empty.
     */
    private static WatchdogTimeout head;

    /**
     * True if this node is currently in the queue.
     */
    private boolean inQueue;

    /**
     * The next node in the linked list.
     */
    private WatchdogTimeout next;

    /**
     * When the timeout should elapse, in nanoTime.
     */
    private long timeoutAt;

    /**
     * Returns the next timeout node to be timed out, or null if none is due yet.
     * The node is removed from the queue before it is returned.
     */
    static WatchdogTimeout takeNext() throws InterruptedException {
        synchronized (WatchdogTimeout.class) {
            final WatchdogTimeout headCurrent = head;
            final WatchdogTimeout node = headCurrent.next;
            if (node == null) {
                // There's no queue! Wait until one is enqueued.
                WatchdogTimeout.class.wait();
                // Returns null after every wait, so the caller must call again. A notify from
                // scheduleTimeout ends the wait early.
                return null;
            }

            long waitNanos = node.remainingNanos(System.nanoTime());

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                // Waiting is made complicated by the fact that we work in nanoseconds,
                // but the API wants (millis, nanos) in two arguments.
                long waitMillis = waitNanos / 1000000L;
                // For example, 2,500,000 ns becomes wait(2, 500000). The remainder is always below
                // 1,000,000, so the int cast loses nothing.
                waitNanos -= (waitMillis * 1000000L);
                WatchdogTimeout.class.wait(waitMillis, (int) waitNanos);
                return null;
            }

            // The head of the queue has timed out. Remove it.
            headCurrent.next = node.next;
            node.next = null;
            return node;
        }
    }

    /**
     * Removes the node from the queue.
     */
    private static synchronized boolean removeFromQueue(WatchdogTimeout node) {
        // Starts at head, a sentinel, and tests current.next, so head itself is never removed.
        for (WatchdogTimeout current = head; current != null; current = current.next) {
            if (current.next == node) {
                current.next = node.next;
                node.next = null;
                // A node still in the queue has not been taken by the watchdog, so false means no
                // timeout.
                return false;
            }
        }

        // The node wasn't found in the queue. Presumably the event got processed.
        return true;
    }

    /**
     * Puts the node in the queue.
     */
    private static synchronized void scheduleTimeout(
            WatchdogTimeout node, long timeoutNanos, boolean hasDeadline) {
        // Start the watchdog thread and create the head node when the first timeout is scheduled.
        if (head == null) {
            // head is a sentinel that is never timed itself; real nodes start at head.next.
            head = new WatchdogTimeout();
            new WatchdogThread().start();
        }

        final long now = System.nanoTime();

        if (timeoutNanos != 0 && hasDeadline) {
            // Compute the earliest event; either timeout or deadline.
            node.timeoutAt = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now);
        } else if (timeoutNanos != 0) {
            node.timeoutAt = now + timeoutNanos;
        } else if (hasDeadline) {
            node.timeoutAt = node.deadlineNanoTime();
        } else {
            // This is unreachable from enter, which returns early when neither a timeout nor a
            // deadline is set.
            throw new AssertionError();
        }

        // Insert the node in sorted order.
        final long remainingNanos = node.remainingNanos(now);
        for (WatchdogTimeout prev = head; true; prev = prev.next) {
            // Times are compared as offsets from the same now, so nanoTime wrap-around does not
            // break the order. The strict < places equal times after existing ones.
            if (prev.next == null || remainingNanos < prev.next.remainingNanos(now)) {
                node.next = prev.next;
                prev.next = node;
                if (prev == head) {
                    WatchdogTimeout.class.notify(); // Wake up the watchdog when inserting at the front.
                }
                break;
            }
        }
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    protected void timedOut() {
    }


    /**
     * Enters a scope in which a timeout has been applied. Most code will not need to call this
     * method; use {@link #sink} or {@link #source} instead.
     */
    public final void enter() {
        // Every enter must be balanced by an exit before entering again.
        if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");

        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        if (timeoutNanos == 0 && !hasDeadline) {
            return; // No timeout and no deadline? Don't bother with the queue.
        }

        // inQueue is set only when the node is scheduled, so exit returns false for a scope with
        // no timeout.
        inQueue = true;
        scheduleTimeout(this, timeoutNanos, hasDeadline);
    }

    /**
     * Returns true if the timeout occurred.
     */
    public final boolean exit() {
        if (!inQueue) return false;
        // Cleared before removal, so a second exit returns false.
        inQueue = false;
        return removeFromQueue(this);
    }

    /**
     * Applies this timeout to {@code sink}.
     */
    public final Sink sink(Sink sink) {
        return new TimedSink(this, sink);
    }

    /**
     * Applies this timeout to {@code source}.
     */
    public final Source source(Source source) {
        return new TimedSource(this, source);
    }

    /**
     * Throws an IOException if {@code throwOnTimeout} is true and a timeout occurred. See {@link
     * #newTimeoutException(java.io.IOException)} for the type of exception thrown.
     */
    final void throwIfTimedOut(boolean throwOnTimeout) throws IOException {
        // exit runs first whatever the flag is, so the node always leaves the queue.
        if (exit() && throwOnTimeout) throw newTimeoutException(null);
    }

    /**
     * Returns either {@code cause} or an IOException that's caused by {@code cause} if a timeout
     * occurred. See {@link #newTimeoutException(java.io.IOException)} for the type of exception
     * returned.
     */
    final IOException exitWith(IOException cause) {
        if (!exit()) return cause;
        return newTimeoutException(cause);
    }

    /**
     * Returns an {@link IOException} to represent a timeout. By default this method returns {@link
     * InterruptedIOException}. If {@code cause} is non-null it is set as the cause of the returned
     * exception.
     */
    protected IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) e.initCause(cause);
        return e;
    }

    /**
     * Returns the amount of time left until the time out. This will be negative if the timeout has
     * elapsed and the timeout should occur immediately.
     */
    private long remainingNanos(long now) {
        return timeoutAt - now;
    }
}
