package com.norlavel.sign;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Once a template row is laid out, makes its image as tall as it is wide, then stops listening.
 */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TemplateViewHolder holder;

    GlobalLayoutListener(SignTemplateAdapter adapter, Packet item, TemplateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        holder.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int width = holder.imageView.getWidth();
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        if (width > 0 && params != null && params.height != width) {
            params.height = width;
            holder.imageView.setLayoutParams(params);
        }
    }
}
