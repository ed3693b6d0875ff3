/*
 * Gson TypeToken subclass whose type argument captures List<Goods>, and which also holds a
 * VipBuyActivity reference.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.Goods;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class VipListSubscriber extends TypeToken<List<Goods>>
{
    final VipBuyActivity activity;

    VipListSubscriber(VipBuyActivity activity)
    {
        this.activity = activity;
    }
}
