/*
 * Upstream events are only queued or marked finished and then trigger drain, which schedules
 * call() on the worker. The counter makes sure only one call() runs at a time. call() hands queued
 * values to the child while requested is above the count emitted. It asks upstream for a full
 * buffer at first, then asks again after each limit emissions. init must run after construction so
 * the child's requests and unsubscription reach this subscriber.
 */
package com.norlavel.sign;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import rx.internal.operators.BackpressureUtils;
import rx.internal.operators.NotificationLite;
import rx.internal.util.RxRingBuffer;
import rx.internal.util.atomic.SpscAtomicArrayQueue;

/**
 * Upstream subscriber of ObserveOnOperator: queues events and drains them to the child on the
 * scheduler's worker, as far as the child has requested.
 */
final class SchedulingSubscriber<T> extends rx.Subscriber<T> implements rx.functions.Action0 {
    final rx.Subscriber<? super T> child;
    final rx.Scheduler.Worker worker;
    final boolean delayError;
    final Queue<Object> queue;
    /**
     * Three quarters of the buffer. For example, a size of 128 gives 128 - 32 = 96, so each time
     * 96 items are emitted, 96 more are requested upstream.
     */
    final int limit;
    final AtomicLong requested = new AtomicLong();
    /**
     * Counts pending drain work. Only the drain() that moves it up from 0 schedules call(); later
     * ones just add missed work.
     */
    final AtomicLong counter = new AtomicLong();
    volatile boolean finished;
    Throwable error;
    long emitted;

    SchedulingSubscriber(rx.Scheduler scheduler, rx.Subscriber<? super T> child, boolean delayError, int bufferSize) {
        this.child = child;
        this.worker = scheduler.createWorker();
        this.delayError = delayError;
        int size = bufferSize > 0 ? bufferSize : RxRingBuffer.SIZE;
        this.limit = size - (size >> 2);
        this.queue = new SpscAtomicArrayQueue<Object>(size);
        request(size);
    }

    /** Connects to the child: its requests drain the queue, and unsubscribing stops the worker. */
    void init() {
        child.setProducer(new ProducerRequestHandler(this));
        child.add(worker);
        child.add(this);
    }

    @Override
    public void onNext(T t) {
        if (isUnsubscribed() || finished) {
            return;
        }
        // The queue holds as much as was requested upstream, so a failed offer means the source
        // sent more than it was asked for.
        if (!queue.offer(NotificationLite.next(t))) {
            onError(new rx.exceptions.MissingBackpressureException());
            return;
        }
        drain();
    }

    @Override
    public void onCompleted() {
        if (isUnsubscribed() || finished) {
            return;
        }
        finished = true;
        drain();
    }

    @Override
    public void onError(Throwable e) {
        if (isUnsubscribed() || finished) {
            rx.plugins.RxJavaHooks.onError(e);
            return;
        }
        error = e;
        finished = true;
        drain();
    }

    /** Schedules a drain unless one is already pending. */
    void drain() {
        if (counter.getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }

    @Override
    public void call() {
        // missed is the work already handled. Taking it off the counter at the end leaves the loop
        // only if no drain() arrived in the meantime.
        long missed = 1L;
        long currentEmission = emitted;
        for (;;) {
            long requestAmount = requested.get();
            while (requestAmount != currentEmission) {
                boolean done = finished;
                Object v = queue.poll();
                boolean empty = v == null;
                if (checkTerminated(done, empty)) {
                    return;
                }
                if (empty) {
                    break;
                }
                child.onNext(NotificationLite.<T>getValue(v));
                currentEmission++;
                if (currentEmission == limit) {
                    // Takes the emitted amount off requested and then asks upstream for the same
                    // count, so the two sides stay in step.
                    requestAmount = BackpressureUtils.produced(requested, currentEmission);
                    request(currentEmission);
                    currentEmission = 0L;
                }
            }
            // Even when demand is used up, a finished stream with nothing left to emit still ends
            // here, without waiting for another request.
            if (requestAmount == currentEmission && checkTerminated(finished, queue.isEmpty())) {
                return;
            }
            emitted = currentEmission;
            missed = counter.addAndGet(-missed);
            if (missed == 0L) {
                break;
            }
        }
    }

    private boolean checkTerminated(boolean done, boolean isEmpty) {
        if (child.isUnsubscribed()) {
            queue.clear();
            return true;
        }
        if (!done) {
            return false;
        }
        Throwable e = error;
        // Without delayError an error ends the stream at once and drops queued values, while
        // completion still waits for an empty queue. With delayError both wait.
        if (delayError ? !isEmpty : (e == null && !isEmpty)) {
            return false;
        }
        if (!delayError && e != null) {
            queue.clear();
        }
        try {
            if (e != null) {
                child.onError(e);
            } else {
                child.onCompleted();
            }
        } finally {
            worker.unsubscribe();
        }
        return true;
    }
}
