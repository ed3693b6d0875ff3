/*
 * Adapter binding FeatureItem titles into item_feature rows. Every row click goes through
 * FeatureItemClickListener to the single listener field, which can be set or replaced at any time.
 */
package com.norlavel.sign.ui.deprecated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.norlavel.sign.ItemClickListener;
import com.norlavel.sign.R;

import java.util.ArrayList;
import java.util.List;

public class FeatureAdapter extends Adapter<FeatureViewHolder> {

    List<FeatureItem> items;
    ItemClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull FeatureViewHolder holder, final int position) {
        // Reads the holder's current adapter position instead of the position argument.
        FeatureItem item = items.get(holder.getAdapterPosition());
        holder.titleView.setText(item.title);
        // A new click handler is made on each bind; it reads the position when clicked, not when
        // bound.
        holder.itemView.setOnClickListener(new FeatureItemClickListener(this, holder));
    }

    @NonNull
    @Override
    public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feature, parent, false);
        return new FeatureViewHolder(this, v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list, so edits made through it, as initAdapter does, change what
     * getItemCount reports; no notify call is made here.
     */
    public List<FeatureItem> getItems() {
        return items;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public FeatureAdapter(){
        items = new ArrayList<>();
    }
}
