package com.norlavel.sign.ui;

import com.norlavel.sign.GenericType;
import com.norlavel.sign.Product;

import java.util.List;

/**
 * Type holder for List<Product>, bound to a MultVipBuyActivity.
 */
class MultVipBuyGoodsCallback extends GenericType<List<Product>> {
    final MultVipBuyActivity activity;

    MultVipBuyGoodsCallback(MultVipBuyActivity multVipBuyActivity) {
        this.activity = multVipBuyActivity;
    }
}
