/*
 * Holds the template image and badge views of one SignTemplateAdapter row, looked up once when the
 * holder is made.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of SignTemplateAdapter: the template image and its VIP badge.
 */
class TemplateViewHolder extends RecyclerView.ViewHolder {
    final Context context;
    final ImageView imageView;
    final View badgeView;

    TemplateViewHolder(SignTemplateAdapter adapter, Context context, View view) {
        super(view);
        this.context = context;
        // findViewById gives null when the inflated layout has no view with this id.
        this.imageView = view.findViewById(R.id.imageView);
        this.badgeView = view.findViewById(R.id.badgeView);
    }
}
