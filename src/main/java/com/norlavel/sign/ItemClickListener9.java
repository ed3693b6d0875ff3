package com.norlavel.sign;

import android.view.View;

class ItemClickListener9 implements View.OnClickListener {
    final yj owner;
    final ColorDotAdapter holder;

    @Override
    public void onClick(View v) {
        // Clicks are ignored while owner.u.e is null. Otherwise the item at owner.j() in owner.u.d
        // is passed on.
        if (owner.u.e != null) {
            owner.u.e.a(owner.u.d.get(owner.j()));
        }
    }

    ItemClickListener9(yj owner, ColorDotAdapter holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
