/*
 * Shows StyleItem thumbnails in a grid and calls the click listener with the clicked item and its
 * position. Items enter through addData, which notifies one insertion at the end. getData returns
 * the live list, so other changes there need their own notify call. Subclasses can swap the cell
 * layout through getItemLayoutId.
 */
package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of saved style files: each cell shows the file's thumbnail and reports clicks to
 * the listener.
 */
public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.Holder> {

    /** Receives a click on one item. */
    public interface OnItemClickListener {
        void onItemClick(StyleItem item, int position);
    }

    private final List<StyleItem> data = new ArrayList<>();
    private OnItemClickListener listener;

    public List<StyleItem> getData() {
        return data;
    }

    public void addData(StyleItem item) {
        data.add(item);
        // The new item is last, so for a list of 3 items the index notified is 3.
        notifyItemInserted(data.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Overridable; onCreateViewHolder inflates whatever layout this returns.
     */
    protected int getItemLayoutId() {
        return R.layout.item_sample_list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StyleItem item = data.get(position);
        // A layout without R.id.item_iv leaves imageView null, and the cell then gets only the
        // click handling.
        if (holder.imageView != null) {
            // The file signature makes a rewritten thumbnail load again instead of the cached one.
            File thumb = new File(item.getThumbPath());
            Glide.with(holder.itemView.getContext()).load(thumb)
                    .signature(new com.bumptech.glide.signature.ObjectKey(thumb.lastModified()))
                    .into(holder.imageView);
        }
        holder.itemView.setOnClickListener(v -> {
            // Read at click time so the item handed over matches the row's current place;
            // NO_POSITION clicks are ignored.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(data.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Holds the thumbnail view of one cell. */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_iv);
        }
    }
}
