/*
 * Holds one RecyclerView row for OrderAdapter. The constructor looks up five child views by id
 * once, so binding code can reuse them. It also keeps a context, which getContext returns.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder4 extends RecyclerView.ViewHolder {

    final OrderAdapter adapter;

    private Context context;

    ImageView thumbnail;

    ImageView avatar;

    TextView title;

    TextView subtitle;

    TextView detail;

    public ItemViewHolder4(OrderAdapter adapter, View itemView, Context context) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
        // findViewById returns null for an id missing from the inflated layout, so any of these
        // fields can be null for another layout.
        thumbnail = itemView.findViewById(R.id.thumbnail);
        avatar = itemView.findViewById(R.id.avatar);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        detail = itemView.findViewById(R.id.detail);
    }

    public Context getContext() {
        return context;
    }
}
