/*
 * Keeps the caller's list by reference, so the caller must notify this adapter after changing it.
 * Each bind loads the item's path through GlideApp into the cell image.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid of the current album's images; a tap reports the cell position to the listener.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageTextViewHolder> {
    private final LayoutInflater inflater;
    private final List<ImageItem> images;
    final OnImageClickListener listener;

    public ImageGridAdapter(Context context, List<ImageItem> images, OnImageClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.images = images;
        this.listener = listener;
    }

    @Override
    public ImageTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is given this adapter along with the inflated cell view.
        return new ImageTextViewHolder(this, inflater.inflate(R.layout.item_puzzle_selector_easy_photos, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageTextViewHolder holder, int position) {
        ImageItem item = images.get(position);
        GlideApp.with(holder.itemView.getContext()).load(item.path).into(holder.imageView);
        // A new click listener is set on each bind, so a recycled cell reports its current
        // position and not the position it had when it was first bound.
        holder.itemView.setOnClickListener(new PositionClickListener2(this, position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
