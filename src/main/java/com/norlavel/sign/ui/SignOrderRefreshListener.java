/*
 * Forwards the refresh layout's load-more gesture to the order list activity, which fetches more
 * orders.
 */
package com.norlavel.sign.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class SignOrderRefreshListener implements OnLoadMoreListener {

    final SignOrderListActivity activity;

    SignOrderRefreshListener(SignOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout giftCodeItem) {
        activity.loadMoreOrders();
    }

}
