package com.norlavel.sign.ui;

import com.norlavel.sign.GiftCodeItem;
import com.norlavel.sign.GiftListDeleteApi;

class SignOrderRefreshListener implements GiftListDeleteApi {

    final SignOrderListActivity activity;

    SignOrderRefreshListener(SignOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(GiftCodeItem giftCodeItem) {
        // The item argument is ignored; every load-more request goes through loadMoreOrders.
        activity.loadMoreOrders();
    }

}
