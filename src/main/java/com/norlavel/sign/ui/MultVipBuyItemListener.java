/*
 * On a goods tap, marks that position as selected in the activity's adapter and then recomputes
 * the total price, so the total follows the new selection.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.OnGoodsSelectListener;
import com.norlavel.sign.Goods;

class MultVipBuyItemListener implements OnGoodsSelectListener {

    final MultVipBuyActivity activity;

    @Override
    public void onItemSelected(Goods product, int position) {
        activity.adapter.setSelectedPosition(position);
        activity.updateTotalPrice();
    }

    MultVipBuyItemListener(MultVipBuyActivity multVipBuyActivity) {
        this.activity = multVipBuyActivity;
    }
}
