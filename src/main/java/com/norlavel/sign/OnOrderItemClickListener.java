package com.norlavel.sign;

import android.view.View;

/**
 * Click and long click on one signature order row.
 */
public interface OnOrderItemClickListener {
    void onItemClick(View view, MetadataRequest item, int position);

    void onItemLongClick(View view, MetadataRequest item, int position);
}
