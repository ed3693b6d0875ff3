package com.norlavel.sign;

/**
 * Pages of products; each product's click (ItemClickBinder) goes to host.onProductClick.
 */
class ProductPageAdapter {
    /** Receives the clicked product. */
    interface Host {
        void onProductClick(Goods product);
    }

    final Host host;

    ProductPageAdapter(Host host) {
        this.host = host;
    }
}
