/*
 * Connects the refresh layout's load-more gesture to the coin log screen, so each load-more
 * request asks the activity to reload its log.
 */
package com.norlavel.sign.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class CoinLogRefreshListener implements OnLoadMoreListener
{
    final CoinLogActivity activity;

    CoinLogRefreshListener(CoinLogActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout codeItem)
    {
        //刷新
        activity.reloadLog();
    }
}
