/*
 * Holds a recycler row's two LinearLayout containers, looked up once by fixed resource ids, plus
 * the StickerAdapter passed in.
 */
package com.norlavel.sign;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder6 extends RecyclerView.ViewHolder {
    public LinearLayout leftContainer;
    public LinearLayout rightContainer;
    final StickerAdapter owner;

    public ItemViewHolder6(StickerAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        // findViewById gives null if the id is absent from this row's layout, leaving the field
        // null.
        this.leftContainer = (LinearLayout)view.findViewById(2131296359);
        this.rightContainer = (LinearLayout)view.findViewById(2131296964);
    }
}
