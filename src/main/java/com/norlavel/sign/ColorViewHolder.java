/*
 * Holds a list row's color swatch and check-mark image views. They are looked up by id once, when
 * the row's view is created, so binding code can reuse them.
 */
package com.norlavel.sign;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ColorViewHolder extends RecyclerView.ViewHolder {
    public ImageView checkImage;
    public ImageView colorImage;

    public ColorViewHolder(View itemView) {
        super(itemView);
        this.colorImage = itemView.findViewById(R.id.colorImage);
        this.checkImage = itemView.findViewById(R.id.checkImage);
    }
}
