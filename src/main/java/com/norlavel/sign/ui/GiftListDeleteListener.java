package com.norlavel.sign.ui;

import com.norlavel.sign.GiftCodeItem;
import com.norlavel.sign.GiftListDeleteApi;

/**
 * Forwards a gift code delete event to the list screen.
 */
class GiftListDeleteListener implements GiftListDeleteApi {
    final GiftCodeListActivity activity;

    GiftListDeleteListener(GiftCodeListActivity giftCodeListActivity) {
        this.activity = giftCodeListActivity;
    }

    @Override
    public void onDelete(GiftCodeItem giftCodeItem) {
        // The deleted item is not passed on.
        this.activity.handleDelete();
    }
}
