/*
 * Shows each order as its name and its signature image, which Glide loads from a URL built by
 * SignValidator. Click and long-click listeners are set on every bind and pass the row's current
 * position and item to OnOrderItemClickListener, so rows that have shifted after inserts or
 * removals still report the right order.
 */
package com.norlavel.sign.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norlavel.sign.MetadataRequest;
import com.norlavel.sign.OnOrderItemClickListener;
import com.norlavel.sign.R;
import com.norlavel.sign.SignValidator;

import java.util.List;

/**
 * Rows of the signature order list: the rendered signature and its name. Clicks go to the
 * listener with the row's current position.
 */
class SignOrderAdapter extends RecyclerView.Adapter<SignOrderAdapter.Holder> {
    private final List<MetadataRequest> orders;
    private final OnOrderItemClickListener listener;

    SignOrderAdapter(List<MetadataRequest> orders, OnOrderItemClickListener listener) {
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_static_sign_select, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MetadataRequest item = orders.get(position);
        holder.nameView.setText(item.getName());
        // The URL depends on the order's style id, name, font id and extra value together.
        String url = SignValidator.buildImageUrl(item.getStyleId(), item.getName(), item.getFontId(), item.getExtra());
        Glide.with(holder.itemView.getContext()).load(url).into(holder.imageView);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time. NO_POSITION
            // means the row is being removed or is not yet laid out, and such clicks are dropped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, orders.get(pos), pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                listener.onItemLongClick(v, orders.get(pos), pos);
            }
            // Returning true consumes the long press, so the normal click does not fire as well.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /** Views of one order row. */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView nameView;

        Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_static_sign_img);
            nameView = itemView.findViewById(R.id.item_static_sign_name);
        }
    }
}
