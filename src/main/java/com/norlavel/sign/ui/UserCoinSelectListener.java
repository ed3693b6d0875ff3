/*
 * Records the tapped goods position in the coin adapter and then refreshes the pay buttons so they
 * follow the new choice.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.Goods;
import com.norlavel.sign.OnGoodsSelectListener;

class UserCoinSelectListener implements OnGoodsSelectListener {

    final UserCoinActivity activity;

    UserCoinSelectListener(UserCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(Goods data, int position) {
        activity.goodsAdapter.setSelectedPosition(position);
        activity.updatePayButtons();
    }
}
