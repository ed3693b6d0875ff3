package com.norlavel.sign;

/**
 * Runs on the chosen worker and subscribes the source there, through an ObserveOnSubscriber
 * that forwards every event to subscriber.
 */
final class SubscribeOnAction implements rx.functions.Action0 {
    final rx.Subscriber subscriber;
    final rx.Scheduler.Worker worker;
    final rx.Observable<Object> source;

    SubscribeOnAction(rx.Subscriber subscriber, rx.Scheduler.Worker worker, rx.Observable<Object> source) {
        this.subscriber = subscriber;
        this.worker = worker;
        this.source = source;
    }

    @Override
    public void call() {
        source.unsafeSubscribe(new ObserveOnSubscriber(this, subscriber, Thread.currentThread()));
    }
}
