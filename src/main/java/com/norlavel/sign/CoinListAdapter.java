package com.norlavel.sign;

import java.util.List;

/**
 * List of coin packs; the same selection behaviour as VipAdapter with the coin row layout.
 */
public class CoinListAdapter extends VipAdapter {
    public CoinListAdapter(List<Goods> goodsList) {
        super(goodsList);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_user_coin;
    }
}
