/*
 * Pull-to-refresh listener that calls the activity's refresh. The RefreshLayout passed in is
 * ignored.
 */
package com.norlavel.sign.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class GiftListRefreshListener implements OnRefreshListener {
    final GiftCodeListActivity activity;

    GiftListRefreshListener(GiftCodeListActivity giftCodeListActivity) {
        this.activity = giftCodeListActivity;
    }

    @Override
    public void onRefresh(RefreshLayout giftCodeItem) {
        this.activity.refresh();
    }
}
