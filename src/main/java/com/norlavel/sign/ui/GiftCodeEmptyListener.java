/*
 * Gift-code callback whose onLoaded ignores the loaded model and does nothing.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.GiftCodeEmptyApi;
import com.norlavel.sign.GiftCodeModel;

class GiftCodeEmptyListener implements GiftCodeEmptyApi {
    final GiftCodeListActivity activity;

    GiftCodeEmptyListener(GiftCodeListActivity giftCodeListActivity) {
        this.activity = giftCodeListActivity;
    }

    @Override
    public void onLoaded(GiftCodeModel giftCodeModel) {
    }
}
