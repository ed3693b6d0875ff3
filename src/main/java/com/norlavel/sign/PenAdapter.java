/*
 * Lists pens in a RecyclerView and marks the one whose pen type equals the stored selected type.
 * setSelectedType records a type and rebinds every row. onBindViewHolder fills in the icon and
 * name, sets the row's selected state by comparing types, and attaches the base adapter's tap
 * handling.
 */
package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Row of pens; the pen of the selected type is marked, and a tap reports the pen.
 */
public class PenAdapter extends ClickableListAdapter<PenItem, PenAdapter.Holder> {

    /** Receives a tapped pen. */
    public interface OnItemClickListener extends OnItemClick<PenItem> {
    }

    /**
     * With -1 no row is selected until setSelectedType is called, unless some pen has type -1.
     */
    private int selectedType = -1;

    public PenAdapter(List<PenItem> items) {
        super(items);
    }

    public void setSelectedType(int type) {
        selectedType = type;
        // The old and new selected rows are not tracked by position, so every row is rebound,
        // which clears one mark and sets the other.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_brush, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PenItem item = items.get(position);
        holder.iconView.setImageResource(item.getIcon());
        holder.nameView.setText(item.getName());
        holder.itemView.setSelected(item.getType() == selectedType);
        // Tap wiring is redone on each bind because holders are reused for different positions.
        bindClick(holder);
    }

    /** Icon and name of one pen. */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameView;

        Holder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.item_icon_iv);
            nameView = itemView.findViewById(R.id.item_name_tv);
        }
    }
}
