package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of SignItemAdapter2: the image showing one board style.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    final SignItemAdapter2 adapter;
    public final ImageView imageView;
    private final Context context;

    public ItemHolder(SignItemAdapter2 adapter, View view, Context context) {
        super(view);
        this.adapter = adapter;
        this.context = context;
        View image = view.findViewById(R.id.imageView);
        this.imageView = image instanceof ImageView ? (ImageView) image : (ImageView) view;
    }

    public Context getContext() {
        return context;
    }
}
