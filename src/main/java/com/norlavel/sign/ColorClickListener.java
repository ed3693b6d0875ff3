package com.norlavel.sign;

import android.view.View;

/**
 * A tap on one swatch of ColorAdapter2: hands the view, the swatch's colour and the row's current
 * position to the adapter's listener; nothing happens without a listener.
 */
class ColorClickListener implements View.OnClickListener {
    final ColorAdapter2 adapter;
    final Integer color;
    final ColorViewHolder holder;

    ColorClickListener(ColorAdapter2 adapter, Integer color, ColorViewHolder holder) {
        this.adapter = adapter;
        this.color = color;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(view, color, holder.getAdapterPosition());
        }
    }
}
