/*
 * Lists template packets in a `RecyclerView`, loading each packet's image with Glide into an
 * `item_template` view. Rows past a fixed index are marked with a badge, and each row gets a
 * layout listener and a click listener. A `StatusListener` can be set after construction and is
 * kept in a package-visible field.
 */
package com.norlavel.sign;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SignTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Packet> items;
    StatusListener listener;

    public SignTemplateAdapter(List<Packet> items) {
        this.items = items;
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder viewHolder = (TemplateViewHolder) holder;
        final Packet item = this.items.get(position);
        // A null entry returns early, so the recycled holder keeps its earlier image, badge and
        // listeners.
        if (item == null) {
            return;
        }
        viewHolder.imageView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, item, viewHolder));
        GlideApp.with(viewHolder.context).load(item.getImage()).into(viewHolder.imageView);
        // Items after the first sixteen show the badge
        if (position > 15) {
            viewHolder.badgeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.badgeView.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new ItemClickListener10(this, item, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root gives the row no layout params from the parent.
        View v = View.inflate(parent.getContext(), R.layout.item_template, null);
        return new TemplateViewHolder(this, parent.getContext(), v);
    }

    @Override
    public int getItemCount() {
        // Assumes `items` is non-null, since there is no null check here.
        return this.items.size();
    }


    /**
     * Every row reports view type 2, so one holder type serves all positions.
     */
    public int getItemViewType(int position) {
        return 2;
    }
}
