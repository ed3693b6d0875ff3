/*
 * Holds the image view and text view found by id in one grid item, plus the ImageGridAdapter that
 * created it.
 */
package com.norlavel.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class ImageTextViewHolder extends ViewHolder {
    final ImageGridAdapter owner;

    ImageView imageView;
    TextView textView;

    public ImageTextViewHolder(ImageGridAdapter imageGridAdapter, View itemView) {
        super(itemView);
        owner = imageGridAdapter;
        imageView = itemView.findViewById(R.id.iv_image);
        textView = itemView.findViewById(R.id.tv_text);

    }
}
