/*
 * Binds a list of SignItem objects to RecyclerView rows held by ItemViewHolder. Each bind sets the
 * row's selected state from the item, attaches a new ItemClickListener2 holding the adapter, the
 * item and the holder, loads the icon URL with Glide and sets the title. The list is kept by
 * reference, not copied.
 */
package com.norlavel.sign;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SignItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ItemViewHolder> {
    ItemClickListener3 listener;
    private List<SignItem> items;

    public SignItemAdapter(List<SignItem> items) {
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), 2131493034, null);
        return new ItemViewHolder(this, itemView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SignItem data = this.items.get(holder.getAdapterPosition());
        holder.itemView.setSelected(data.isSelected());
        // A new listener is attached on every bind, so a recycled row never keeps the click target
        // of its previous item.
        holder.itemView.setOnClickListener(new ItemClickListener2(this, data, holder));
        // Glide is bound to the holder's context, so the image load follows that context's
        // lifecycle.
        com.bumptech.glide.Glide.with(holder.context).load(data.getIconUrl()).into(holder.iconView);
        holder.titleView.setText(data.getTitle());
    }

    public void setListener(ItemClickListener3 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
