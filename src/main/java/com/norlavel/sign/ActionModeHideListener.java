package com.norlavel.sign;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

class ActionModeHideListener extends ViewCompatNoOp {
    final bh2 host;

    ActionModeHideListener(bh2 bar) {
        super();
        host = bar;
    }

    @Override
    public void onAnimationEnd(View view) {
        // The translation reset needs both host.s and a non-null host.h.
        if (host.s && host.h != null) {
            host.h.setTranslationY(0.0f);
            host.e.setTranslationY(0.0f);
        }
        // 8 is View.GONE.
        host.e.setVisibility(8);
        host.e.e(false);
        host.x = null;
        host.A();
        ActionBarOverlayLayout actionBarOverlayLayout = host.d;
        // host.d can be null, so pd2.m0 runs only when it exists.
        if (actionBarOverlayLayout != null) {
            pd2.m0(actionBarOverlayLayout);
        }
    }
}
