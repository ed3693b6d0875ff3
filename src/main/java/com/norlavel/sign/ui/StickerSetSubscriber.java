/*
 * Fills the sign select screen's style list from the server.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.LogUtils;
import com.norlavel.sign.SignItem;

import java.util.List;

import rx.Subscriber;

class StickerSetSubscriber extends Subscriber<ApiResponse<List<SignItem>>> {
    final SignSelectActivity activity;

    StickerSetSubscriber(SignSelectActivity signSelectActivity) {
        this.activity = signSelectActivity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        // Errors are only logged, and the current list stays.
        LogUtils.logException(th);
    }

    @Override
    public void onNext(ApiResponse<List<SignItem>> apiResponse) {
        if (ApiResponse.isSuccess(this.activity, apiResponse)) {
            // The list is cleared and refilled in place, then the adapter is notified, so the
            // adapter keeps the same list object.
            this.activity.selectedStyles.clear();
            this.activity.selectedStyles.addAll(apiResponse.getData());
            this.activity.selectedAdapter.notifyDataSetChanged();
        }
    }
}
