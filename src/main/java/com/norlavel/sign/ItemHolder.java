/*
 * Looks up imageView once per row so binding needn't search the view again, and returns the
 * context it was built with through getContext.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of SignItemAdapter2: the image showing one board style.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    private final Context context;

    public ItemHolder(SignItemAdapter2 adapter, View view, Context context) {
        super(view);
        this.context = context;
        // The row layout must hold an imageView id, or this field is null.
        this.imageView = view.findViewById(R.id.imageView);
    }

    public Context getContext() {
        return context;
    }
}
