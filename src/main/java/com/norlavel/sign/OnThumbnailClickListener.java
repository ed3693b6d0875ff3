package com.norlavel.sign;

import android.view.View;

/**
 * Tap on a hand-anchor thumbnail; needVip marks items only VIP users may apply.
 */
public interface OnThumbnailClickListener {
    void onItemClick(View view, HandAnchor item, int position, boolean needVip);
}
