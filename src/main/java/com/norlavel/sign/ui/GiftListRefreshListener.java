package com.norlavel.sign.ui;

import com.norlavel.sign.GiftCodeItem;
import com.norlavel.sign.ResultListener;

/**
 * Reloads the gift code list whenever a result comes back.
 */
class GiftListRefreshListener implements ResultListener {
    final GiftCodeListActivity activity;

    GiftListRefreshListener(GiftCodeListActivity giftCodeListActivity) {
        this.activity = giftCodeListActivity;
    }

    @Override
    public void onResult(GiftCodeItem giftCodeItem) {
        // The returned item is ignored; the whole list is reloaded.
        this.activity.refreshList();
    }
}
