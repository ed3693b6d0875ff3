package com.norlavel.sign;

import com.google.android.material.appbar.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final ChangeListener2 owner;
    AppBarOffsetListener(ChangeListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        // The first flag is offset ≥ 0; the second is getTotalScrollRange() + offset ≤ 0.
        this.owner.onStateChanged(offset >= 0, layout.getTotalScrollRange() + offset <= 0);
    }
}
