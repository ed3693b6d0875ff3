/*
 * Queues values from the source and passes them downstream only as far as requests allow, with the
 * terminal event after the last one. Each entry point calls drain, which the wip counter keeps to
 * one thread; calls arriving meanwhile raise it so the running loop goes round again.
 */
package com.norlavel.sign;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import rx.internal.operators.BackpressureUtils;
import rx.internal.operators.NotificationLite;

/**
 * Emitter that queues every value and hands them on as the subscriber requests them; the
 * terminal event follows the last queued value.
 */
class BufferSubscriber<T> extends AbstractSubscriberProducer<T> {
    final Queue<Object> queue;
    final AtomicInteger wip = new AtomicInteger();
    Throwable error;
    volatile boolean done;

    BufferSubscriber(rx.Subscriber<? super T> actual, int capacityHint) {
        super(actual);
        // Unbounded and safe for a concurrent producer and consumer; the hint is not needed.
        this.queue = new ConcurrentLinkedQueue<Object>();
    }

    @Override
    public void onNext(T t) {
        // Values are wrapped so that a null value can still be queued.
        queue.offer(NotificationLite.next(t));
        drain();
    }

    @Override
    public void onError(Throwable e) {
        // error is set before the volatile done, so a drain that sees done also sees the error.
        error = e;
        done = true;
        drain();
    }

    @Override
    public void onCompleted() {
        done = true;
        drain();
    }

    @Override
    void onStart() {
        drain();
    }

    @Override
    void onUnsubscribed() {
        // With no drain running, clears now and leaves wip raised so later drains return at once;
        // else the running drain clears.
        if (wip.getAndIncrement() == 0) {
            queue.clear();
        }
    }

    void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            long requested = get();
            long emitted = 0L;
            while (emitted != requested) {
                if (subscriber.isUnsubscribed()) {
                    queue.clear();
                    return;
                }
                // done is read before polling: an empty queue after seeing done means every value
                // has gone out.
                boolean d = done;
                Object o = queue.poll();
                if (o == null) {
                    if (d) {
                        finish();
                        return;
                    }
                    break;
                }
                subscriber.onNext(NotificationLite.<T>getValue(o));
                emitted++;
            }
            // With demand used up, or none given, completion can still go out once the queue is
            // empty.
            if (emitted == requested) {
                if (subscriber.isUnsubscribed()) {
                    queue.clear();
                    return;
                }
                if (done && queue.isEmpty()) {
                    finish();
                    return;
                }
            }
            if (emitted != 0L) {
                BackpressureUtils.produced(this, emitted);
            }
            // Nonzero means calls came in during this pass, so loop again.
            missed = wip.addAndGet(-missed);
        } while (missed != 0);
    }

    private void finish() {
        if (error != null) {
            super.onError(error);
        } else {
            super.onCompleted();
        }
    }
}
