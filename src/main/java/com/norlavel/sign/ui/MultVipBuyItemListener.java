package com.norlavel.sign.ui;

import com.norlavel.sign.OnProductClickListener;
import com.norlavel.sign.Product;

class MultVipBuyItemListener implements OnProductClickListener {

    final MultVipBuyActivity activity;

    @Override
    public void onItemSelected(Product product, int position) {
        // The selection is stored before updateTotalPrice so that the total reads the new item.
        activity.adapter.setSelectedPosition(position);
        activity.updateTotalPrice();
    }

    MultVipBuyItemListener(MultVipBuyActivity multVipBuyActivity) {
        this.activity = multVipBuyActivity;
    }
}
