/*
 * Shows the albums list, held by reference, with a tick on the row at selectedIndex. A tap moves
 * the tick, rebinds the old and new rows, and reports the new position to the listener.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The picker's album list: cover, name and image count, with the current album marked. Tapping
 * an album selects it and reports it to the listener.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.Holder> {
    private final LayoutInflater inflater;
    private final List<AlbumItem> albums;
    /**
     * Not range-checked; an index matching no row simply shows no tick.
     */
    private int selectedIndex;
    private final OnAlbumSelectListener listener;

    public AlbumAdapter(Context context, List<AlbumItem> albums, int selectedIndex, OnAlbumSelectListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.albums = albums;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with false gives the row the parent's layout params without
        // attaching it, since RecyclerView attaches rows itself.
        return new Holder(inflater.inflate(R.layout.item_dialog_album_items_easy_photos, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AlbumItem album = albums.get(position);
        GlideApp.with(holder.itemView.getContext()).load(album.coverImagePath).into(holder.coverView);
        holder.nameView.setText(album.name);
        // The count is the number of images collected for the album, shown as plain digits.
        holder.countView.setText(String.valueOf(album.images.size()));
        // INVISIBLE rather than GONE keeps the tick's space, so names do not shift when the
        // selection moves.
        holder.selectedView.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the bound position goes stale after items
            // move; NO_POSITION means the row is being removed or a layout is pending.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            int old = selectedIndex;
            selectedIndex = pos;
            // Both rows are rebound so the tick moves. When the same row is tapped again, it is
            // simply rebound twice.
            notifyItemChanged(old);
            notifyItemChanged(pos);
            // Both arguments carry the same adapter position.
            listener.onAlbumSelect(pos, pos);
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    /** Views of one album row. */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView coverView;
        final TextView nameView;
        final TextView countView;
        final View selectedView;

        /**
         * Views are looked up once per holder, so binding does no findViewById calls.
         */
        Holder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_album_cover);
            nameView = itemView.findViewById(R.id.tv_album_name);
            countView = itemView.findViewById(R.id.tv_album_photos_count);
            selectedView = itemView.findViewById(R.id.iv_selected);
        }
    }
}
