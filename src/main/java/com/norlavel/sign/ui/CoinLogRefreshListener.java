package com.norlavel.sign.ui;

import com.norlavel.sign.GiftCodeItem;
import com.norlavel.sign.GiftListDeleteApi;

class CoinLogRefreshListener implements GiftListDeleteApi
{
    final CoinLogActivity activity;

    CoinLogRefreshListener(CoinLogActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The given code item is not used; any refresh reloads the whole log.
     */
    @Override
    public void onRefresh(GiftCodeItem codeItem)
    {
        //刷新
        activity.reloadLog();
    }
}
