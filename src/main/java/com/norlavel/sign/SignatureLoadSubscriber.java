/*
 * Runs reload on the given Reloadable for each item the background step emits. With a null
 * reloadable it does nothing.
 */
package com.norlavel.sign;

/**
 * Calls reload once SignatureView.loadSignature's background step is done.
 */
class SignatureLoadSubscriber extends rx.Subscriber<Void> {
    final SignatureView view;
    final Reloadable reloadable;

    SignatureLoadSubscriber(SignatureView view, Reloadable reloadable) {
        this.view = view;
        this.reloadable = reloadable;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // On error the failure is only logged, and no reload happens.
        LogUtil.logThrowable(e);
    }

    @Override
    public void onNext(Void ignored) {
        if (reloadable != null) {
            reloadable.reload();
        }
    }
}
