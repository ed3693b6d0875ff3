package com.norlavel.sign.ui;

import com.google.gson.reflect.TypeToken;
import com.norlavel.sign.Goods;

import java.util.List;

/**
 * Type holder for List<Goods>, bound to a MultVipBuyActivity.
 */
class MultVipBuyGoodsCallback extends TypeToken<List<Goods>> {
    final MultVipBuyActivity activity;

    MultVipBuyGoodsCallback(MultVipBuyActivity multVipBuyActivity) {
        this.activity = multVipBuyActivity;
    }
}
