/*
 * Shows image items in a `RecyclerView`, inflating one `item_category` row per item and loading
 * each path with Glide. A GIF badge is shown only when `AppConfig` enables GIFs and either the
 * path or the name ends in `.gif`. Each row gets a click listener built from the adapter and its
 * position.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MediaListAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case the item count reads as zero.
     */
    private ArrayList<ImageItem> items;
    private LayoutInflater inflater;
    OnAlbumSelectListener listener;

    public MediaListAdapter(Context context, ArrayList<ImageItem> items, OnAlbumSelectListener listener) {
        this.items = items;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is cast to `MediaViewHolder`, which holds because `onCreateViewHolder`
        // creates that type for every view type.
        ImageItem item = this.items.get(position);
        String src = item.path;
        String srcGif = item.name;
        if (AppConfig.gifEnabled) {
            // The suffix check is case-sensitive, so a name ending in `.GIF` gets no badge.
            if (src.endsWith(".gif") || srcGif.endsWith(".gif")) {
                MediaViewHolder viewHolder = (MediaViewHolder) holder;
                GlideApp.with(viewHolder.imageView.getContext()).load(src).into(viewHolder.imageView);
                viewHolder.gifBadge.setVisibility(View.VISIBLE);
            } else {
                MediaViewHolder viewHolder = (MediaViewHolder) holder;
                GlideApp.with(viewHolder.imageView.getContext()).load(src).into(viewHolder.imageView);
                // The badge is hidden explicitly because a recycled holder may still show it from
                // an earlier GIF row.
                viewHolder.gifBadge.setVisibility(View.GONE);
            }
        } else {
            MediaViewHolder viewHolder = (MediaViewHolder) holder;
            GlideApp.with(viewHolder.imageView.getContext()).load(src).into(viewHolder.imageView);
            viewHolder.gifBadge.setVisibility(View.GONE);
        }
        ((MediaViewHolder) holder).container.setOnClickListener(new MediaClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With `attachToRoot` false, `RecyclerView` attaches the row itself while the parent still
        // supplies layout params.
        View v = this.inflater.inflate(R.layout.item_category, parent, false);
        return new MediaViewHolder(this, v);
    }
}
