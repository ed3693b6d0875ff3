/*
 * Shows a list of ActionEvent items in a RecyclerView. Each bound row asks its item to load an
 * image into a DrawableTarget made for that holder, and a tap on the row image goes to a
 * ButtonClickListener built from this adapter, the item and the holder.
 */
package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SignItemAdapter2 extends RecyclerView.Adapter<ItemHolder> {

    private List<ActionEvent> items;

    ItemChooseCallback listener;

    public SignItemAdapter2(List<ActionEvent> items) {
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action, parent, false);
        return new ItemHolder(this, view, parent.getContext());
    }

    public void removeItem(int i) {
        // Out-of-range indexes are ignored; after a removal the rows from i to the end are marked
        // changed so their positions refresh, so removing index 2 of 5 refreshes positions 2 and
        // 3.
        if (i >= 0 && i < items.size()) {
            items.remove(i);
            notifyItemRemoved(i);
            notifyItemRangeChanged(i, items.size() - i);
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ActionEvent obj = items.get(holder.getAdapterPosition());
        if (obj == null) return;
        obj.load(holder.getContext(), new DrawableTarget(this, holder));
        holder.imageView.setOnClickListener(new ButtonClickListener(this, obj, holder));
    }

    public void setListener(ItemChooseCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
