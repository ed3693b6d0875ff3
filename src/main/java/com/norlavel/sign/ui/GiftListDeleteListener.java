/*
 * Load-more listener that forwards the pull-up gesture to the activity's loadMore. The layout
 * argument is ignored.
 */
package com.norlavel.sign.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class GiftListDeleteListener implements OnLoadMoreListener {
    final GiftCodeListActivity activity;

    GiftListDeleteListener(GiftCodeListActivity giftCodeListActivity) {
        this.activity = giftCodeListActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout giftCodeItem) {
        this.activity.loadMore();
    }
}
