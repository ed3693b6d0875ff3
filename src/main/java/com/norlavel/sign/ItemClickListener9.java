package com.norlavel.sign;

import android.view.View;

class ItemClickListener9 implements View.OnClickListener {
    final ColorDotHolder owner;
    final ColorDotAdapter holder;

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the adapter has no listener. Otherwise the colour at the
        // holder's adapter position is passed on.
        if (owner.adapter.listener != null) {
            owner.adapter.listener.onIndexChanged(owner.adapter.colors.get(owner.getAdapterPosition()));
        }
    }

    ItemClickListener9(ColorDotHolder owner, ColorDotAdapter holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
