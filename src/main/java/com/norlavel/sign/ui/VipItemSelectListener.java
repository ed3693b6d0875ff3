/*
 * When a goods item is picked on VipBuyActivity, marks its position as selected in the adapter and
 * then recalculates the price.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.OnGoodsSelectListener;
import com.norlavel.sign.Goods;

class VipItemSelectListener implements OnGoodsSelectListener
{
    final VipBuyActivity activity;

    VipItemSelectListener(VipBuyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(Goods goodsItem, int position)
    {
        activity.goodsAdapter.setSelectedPosition(position);
        activity.updatePrice();
    }
}
