package com.norlavel.sign;

public final class ObserveOnOperator<T> implements SubscriberOperator<T, T> {
    private final boolean delayError;
    private final int bufferSize;
    private final Provider scheduler;

    public ObserveOnOperator(Provider scheduler, boolean delayError, int bufferSize) {
        this.scheduler = scheduler;
        this.delayError = delayError;
        // A zero or negative buffer size falls back to RingBufferConfig.SIZE.
        this.bufferSize = bufferSize <= 0 ? RingBufferConfig.SIZE : bufferSize;
    }

    @Override
    public rx.Subscriber<? super T> call(rx.Subscriber<? super T> child) {
        SchedulingSubscriber<T> subscriber = new SchedulingSubscriber<>(this.scheduler, child, this.delayError,
                this.bufferSize);
        // init() runs before the subscriber is handed back upstream.
        subscriber.init();
        return subscriber;
    }
}
