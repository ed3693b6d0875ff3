/*
 * RecyclerView holder for an image item, keeping its context, owning adapter and two image views.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    ImageView thumbnailView;
    ImageView badgeView;

    final ImageAdapter adapter;

    public ImageViewHolder(ImageAdapter adapter, Context context, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
        // The views are looked up once here, so each later bind can reuse them without another
        // findViewById search.
        thumbnailView = (ImageView) itemView.findViewById(R.id.thumbnailView);
        badgeView = (ImageView) itemView.findViewById(R.id.badgeView);
    }
}
