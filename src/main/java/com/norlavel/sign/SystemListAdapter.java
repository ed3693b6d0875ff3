/*
 * Backs the system list dialog: the dialog fills the live list from getItems and calls refresh,
 * and each bound row reports its current adapter position to the DragCallback set through
 * setItemListener. A tap calls onViewDragStateChanged and a long press calls onViewCaptured.
 */
package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows (icon and label) of the system list dialog; a tap or long press reports the row's position
 * to the item listener.
 */
public class SystemListAdapter extends RecyclerView.Adapter<SystemListAdapter.Holder> {

    /**
     * Used at tap time to turn a row view into its position.
     */
    private final RecyclerView recyclerView;
    private final List<ChooserItem> items = new ArrayList<>();
    private DragCallback listener;

    public SystemListAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The live row list; call refresh after changing it. */
    public List<ChooserItem> getItems() {
        return items;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setItemListener(DragCallback listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ChooserItem item = items.get(position);
        holder.textView.setText(item.getLabel());
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
        holder.itemView.setOnClickListener(v -> {
            // The position is looked up when the tap happens, not at bind time, so a row that
            // moved since binding reports where it is now; NO_POSITION means the row has no place
            // in the adapter, and the tap is dropped.
            int pos = recyclerView.getChildAdapterPosition(holder.itemView);
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onViewDragStateChanged(v, pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = recyclerView.getChildAdapterPosition(holder.itemView);
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onViewCaptured(v, pos);
            }
            // Returning false leaves the long press unconsumed, so the tap listener also runs when
            // the finger lifts.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One text row. */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView;

        Holder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }
    }
}
