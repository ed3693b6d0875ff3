/*
 * Click listener that passes its stored Goods item to the onProductClick method of the adapter's
 * host.
 */
package com.norlavel.sign;

import android.view.View;

class ItemClickBinder implements View.OnClickListener {
    final ProductPageAdapter owner;
    final Goods item;

    ItemClickBinder(ProductPageAdapter viewPageAdapter, Goods productInfo) {
        this.owner = viewPageAdapter;
        this.item = productInfo;
    }

    @Override
    public void onClick(View view) {
        this.owner.host.onProductClick(this.item);
    }
}
