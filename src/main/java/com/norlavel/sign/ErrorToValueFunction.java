package com.norlavel.sign;

final class ErrorToValueFunction implements Func<Throwable, ObservableFactory<Object>> {
    final Func delegate;

    ErrorToValueFunction(Func delegate) {
        this.delegate = delegate;
    }

    /**
     * Turns an error into a single-value stream holding whatever the delegate maps it to.
     */
    @Override
    public ObservableFactory<Object> call(Throwable t) {
        return ObservableFactory.just(delegate.call(t));
    }
}
