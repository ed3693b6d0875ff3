/*
 * Handles a server call started from the settings screen.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.LoginGuide;

import rx.Subscriber;

class SettingsLoginSubscriber extends Subscriber<ApiResponse> {
    final SettingsActivity activity;

    SettingsLoginSubscriber(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        DialogUtils.dismissDialog();
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        // The dialog closes before the success check; errors also close it and completion is
        // ignored.
        DialogUtils.dismissDialog();
        // Only a successful response shows the login guide. Any other outcome just leaves the
        // dialog closed.
        if (ApiResponse.isSuccess(this.activity, apiResponse)) {
            LoginGuide.show(this.activity);
        }
    }
}
