/*
 * Receives one page of gift codes for the list screen. It merges the page into the activity's list
 * and closes the refresh and load-more indicators.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.GiftCodeModel;

import java.util.List;

import rx.Subscriber;

class GiftCodeLoadSubscriber extends Subscriber<ApiResponse<List<GiftCodeModel>>> {
    final GiftCodeListActivity activity;
    /**
     * Page 0 means a fresh load that replaces the list. Any other page is appended.
     */
    final /* synthetic */ int page;

    GiftCodeLoadSubscriber(GiftCodeListActivity giftCodeListActivity, int i) {
        this.activity = giftCodeListActivity;
        this.page = i;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        // The loading flag is cleared on errors as well, so a later refresh or load-more is not
        // blocked.
        this.activity.loading = false;
        this.activity.refreshLayout.finishRefresh();
        this.activity.refreshLayout.finishLoadMore();
    }

    @Override
    public void onNext(ApiResponse<List<GiftCodeModel>> apiResponse) {
        this.activity.loading = false;
        if (ApiResponse.isSuccess(this.activity, apiResponse)) {
            // For page 0 both indicators stop and the old items are cleared before adding. For
            // page 2 only load-more stops and the new items join the existing ones.
            if (this.page == 0) {
                this.activity.refreshLayout.finishRefresh();
                this.activity.refreshLayout.finishLoadMore();
                this.activity.giftCodes.clear();
            } else {
                this.activity.refreshLayout.finishLoadMore();
            }
            this.activity.giftCodes.addAll(apiResponse.getData());
            this.activity.adapter.notifyDataSetChanged();
            // The empty view follows the whole merged list, not just this page.
            this.activity.showEmptyView(this.activity.giftCodes.isEmpty());
        } else {
            // A failed response still stops both indicators, and the list stays unchanged.
            this.activity.refreshLayout.finishRefresh();
            this.activity.refreshLayout.finishLoadMore();
        }
    }
}
