/*
 * RxJava 1 operator that moves delivery to the child onto the given scheduler. It wraps each child
 * subscriber in a SchedulingSubscriber configured with the error-delay flag and the buffer size.
 */
package com.norlavel.sign;

public final class ObserveOnOperator<T> implements rx.Observable.Operator<T, T> {
    private final boolean delayError;
    private final int bufferSize;
    private final rx.Scheduler scheduler;

    public ObserveOnOperator(rx.Scheduler scheduler, boolean delayError, int bufferSize) {
        this.scheduler = scheduler;
        this.delayError = delayError;
        // A zero or negative buffer size falls back to rx.internal.util.RxRingBuffer.SIZE.
        this.bufferSize = bufferSize <= 0 ? rx.internal.util.RxRingBuffer.SIZE : bufferSize;
    }

    @Override
    public rx.Subscriber<? super T> call(rx.Subscriber<? super T> child) {
        SchedulingSubscriber<T> subscriber = new SchedulingSubscriber<>(this.scheduler, child, this.delayError,
                this.bufferSize);
        // The wrapper is initialized before it is returned to the upstream source.
        subscriber.init();
        return subscriber;
    }
}
