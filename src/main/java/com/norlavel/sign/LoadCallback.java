package com.norlavel.sign;

/**
 * Outcome listener of a third-party sign-in. onAuthorized reports the token before the user
 * profile is fetched; the finished sign-in arrives in onSuccess.
 */
public abstract class LoadCallback {
    public void onAuthorized(LoginCredential credential) {
    }

    public abstract void onSuccess(SessionInfo info);

    public abstract void onFailure(Exception e);

    public abstract void onCancel();
}
