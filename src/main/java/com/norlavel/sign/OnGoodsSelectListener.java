package com.norlavel.sign;

/**
 * Told which shop item was tapped and its position.
 */
public interface OnGoodsSelectListener {
    void onItemSelected(Goods goods, int position);
}
