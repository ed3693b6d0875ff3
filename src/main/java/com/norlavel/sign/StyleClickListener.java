package com.norlavel.sign;

import android.view.View;

/**
 * A brush picked in the ink style panel goes to the host; the outline layer controls show only
 * for the two outline brushes.
 */
class StyleClickListener implements InkStyleAdapter.OnStyleClickListener {
    final InkStyleFragment fragment;

    StyleClickListener(InkStyleFragment fragment, UserInfo user) {
        this.fragment = fragment;
    }

    @Override
    public void onStyleClick(StyleOption option, int position) {
        BrushType type = option.getBrushType();
        boolean outline = type == BrushType.OUTLINE || type == BrushType.OUTLINE_BLUR;
        fragment.layerContainer.setVisibility(outline ? View.VISIBLE : View.GONE);
        if (fragment.styleListener != null) {
            fragment.styleListener.onStateChanged(type);
        }
    }
}
