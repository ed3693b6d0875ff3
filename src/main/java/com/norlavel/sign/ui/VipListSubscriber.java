package com.norlavel.sign.ui;

import com.norlavel.sign.Goods;
import com.norlavel.sign.v82;

import java.util.List;

/**
 * Keeps the VIP activity and adds no overrides of its own.
 */
class VipListSubscriber extends v82<List<Goods>>
{
    final VipBuyActivity activity;

    VipListSubscriber(VipBuyActivity activity)
    {
        this.activity = activity;
    }
}
