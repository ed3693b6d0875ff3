package com.norlavel.sign;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the list adapters whose cells report a tap: holds the items and the tap listener, and
 * makes a tap on a cell report the item at the cell's current position.
 */
public abstract class ClickableListAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    /** Receives a tapped item and its position. */
    public interface OnItemClick<T> {
        void onItemClick(T item, int position);
    }

    final List<T> items;
    private OnItemClick<T> listener;

    protected ClickableListAdapter(List<T> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClick<T> listener) {
        this.listener = listener;
    }

    /** Makes a tap on the holder's cell report the item at its current position. */
    final void bindClick(H holder) {
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(items.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
