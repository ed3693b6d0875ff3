package com.norlavel.sign;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the hand-anchor grid: the thumbnail image and a corner badge shown on VIP-only items.
 * The badge is added to the item's frame when the layout has none.
 */
class ThumbnailHolder extends RecyclerView.ViewHolder {
    final ImageView thumbnail;
    final View vipBadge;

    ThumbnailHolder(ThumbnailAdapter adapter, View itemView) {
        super(itemView);
        this.thumbnail = StickerAdapter.findImage(itemView);
        ImageView badge = new ImageView(itemView.getContext());
        badge.setImageResource(R.drawable.ic_vip_item_corner);
        badge.setVisibility(View.INVISIBLE);
        if (itemView instanceof FrameLayout) {
            ((FrameLayout) itemView).addView(badge, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        this.vipBadge = badge;
    }
}
