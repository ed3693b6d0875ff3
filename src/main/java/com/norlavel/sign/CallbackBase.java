package com.norlavel.sign;

/**
 * Outcome listener of a share request. Only onSuccess must be implemented; an error goes to
 * onError, which hands it on to onFailure.
 */
public abstract class CallbackBase {
    public void onStart() {
    }

    public abstract void onSuccess();

    public void onCancel() {
    }

    public void onError(Exception e) {
        onFailure(e);
    }

    public void onFailure(Exception e) {
    }
}
