package com.norlavel.sign;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cell of the picked-images row: the image, its gif badge and the tappable container.
 */
class MediaViewHolder extends RecyclerView.ViewHolder {
    final ImageView imageView;
    final View gifBadge;
    final View container;

    MediaViewHolder(MediaListAdapter owner, View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_photo);
        gifBadge = itemView.findViewById(R.id.tv_gif);
        container = itemView;
    }
}
