/*
 * Emitter bound to an rx Subscriber whose onStart hook does nothing, leaving the emitting behavior
 * to BaseEmitter.
 */
package com.norlavel.sign;

final class ObservableSubscriber<T> extends BaseEmitter<T> {
    public ObservableSubscriber(rx.Subscriber<? super T> actual) {
        super(actual);
    }

    @Override
    void onStart() {
    }
}
