package com.norlavel.sign;

import rx.functions.Action1;

/**
 * Completes a QQ sign-in: the fetched profile and the token reach the listener as one session.
 */
class UserInfoConsumer implements Action1<UserProfile> {
    final TencentAuthHandler handler;
    final LoginCredential credential;

    UserInfoConsumer(TencentAuthHandler handler, LoginCredential credential) {
        this.handler = handler;
        this.credential = credential;
    }

    @Override
    public void call(UserProfile profile) {
        // The handler may have been disposed while the profile was loading.
        if (handler.listener != null) {
            handler.listener.onSuccess(new SessionInfo(1, credential, profile));
        }
    }
}
