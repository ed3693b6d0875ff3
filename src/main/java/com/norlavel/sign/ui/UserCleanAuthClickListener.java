/*
 * Dialog button handler that shows a waiting dialog and sends a logout request with the user's
 * token. The result goes to AccountLogoutSubscriber on the main scheduler, while the call runs on
 * the IO scheduler.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

import rx.schedulers.Schedulers;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.PermissionUtil;
import rx.Subscription;

class UserCleanAuthClickListener implements DialogInterface.OnClickListener {

    final UserCleanAuthActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogUtils.showWaitingDialog(activity);
        String token = PermissionUtil.getToken(activity);
        // subscribeOn picks the thread that runs the request and observeOn picks the thread that
        // receives the results, whatever their order in the chain.
        Subscription subscription = ApiClientHolder.getApi().logout(token)
                .observeOn(com.norlavel.sign.MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new AccountLogoutSubscriber(UserCleanAuthClickListener.this));
        activity.subscriptions.add(subscription);
    }

    UserCleanAuthClickListener(UserCleanAuthActivity userCleanAuthActivity) {
        this.activity = userCleanAuthActivity;
    }
}
