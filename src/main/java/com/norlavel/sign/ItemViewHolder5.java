/*
 * Holds one list row's views, each looked up by id once when the holder is created so binding code
 * can set them directly, together with the owning ItemAdapter and a Context.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder5 extends RecyclerView.ViewHolder {

    public Context context;

    public RelativeLayout container;

    public TextView titleView;

    public TextView badgeView;

    public TextView subtitleView;

    public TextView footerView;

    public TextView labelView;

    public LinearLayout actionLayout;

    final ItemAdapter adapter;

    public ItemViewHolder5(ItemAdapter adapter, View itemView, Context context) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
        // Each lookup yields null if the inflated layout lacks that id; footerView comes from the
        // sourceLabel id.
        container = itemView.findViewById(R.id.container);
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        labelView = itemView.findViewById(R.id.label);
        badgeView = itemView.findViewById(R.id.badge);
        actionLayout = itemView.findViewById(R.id.actions);
        footerView = itemView.findViewById(R.id.sourceLabel);
    }
}
