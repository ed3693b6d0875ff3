/*
 * Loads sticker categories and builds the sticker pager from them.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.LogUtils;
import com.norlavel.sign.SignInfo;
import com.norlavel.sign.StickerSet;

import java.util.List;

import rx.Subscriber;

class StickerLoadSubscriber extends Subscriber<ApiResponse<List<SignInfo>>> {
    final StickerSetActivity activity;

    StickerLoadSubscriber(StickerSetActivity stickerSetActivity) {
        this.activity = stickerSetActivity;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Errors are only logged, so the pager stays as it was.
     */
    @Override
    public void onError(Throwable th) {
        LogUtils.logException(th);
    }

    @Override
    public void onNext(ApiResponse<List<SignInfo>> apiResponse) {
        if (ApiResponse.isSuccess(this.activity, apiResponse)) {
            // A new adapter is built from the returned list using the activity's fragment manager.
            // It replaces any earlier one.
            StickerSet stickerSet = new StickerSet(apiResponse.getData(), this.activity.getSupportFragmentManager());
            this.activity.viewPager.setAdapter(stickerSet);
            // Tabs are linked after the adapter is set, so they are built from the new pages.
            this.activity.tabLayout.setupWithViewPager(this.activity.viewPager);
        }
    }
}
