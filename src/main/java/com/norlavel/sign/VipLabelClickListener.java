package com.norlavel.sign;

import android.view.View;

import com.norlavel.sign.ui.VipBuyActivity;

/**
 * Drawer header VIP label click: opens the VIP purchase screen.
 */
class VipLabelClickListener implements View.OnClickListener {
    final BaseDrawerActivity owner;

    VipLabelClickListener(BaseDrawerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BaseActivity3.launch(owner, VipBuyActivity.class);
    }
}
