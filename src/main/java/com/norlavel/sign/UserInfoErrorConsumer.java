package com.norlavel.sign;

import rx.functions.Action1;

/**
 * Fails a QQ sign-in whose profile could not be fetched.
 */
class UserInfoErrorConsumer implements Action1<Throwable> {
    final TencentAuthHandler handler;

    UserInfoErrorConsumer(TencentAuthHandler handler) {
        this.handler = handler;
    }

    @Override
    public void call(Throwable e) {
        if (handler.listener != null) {
            handler.listener.onFailure(e instanceof Exception ? (Exception) e : new Exception(e));
        }
    }
}
