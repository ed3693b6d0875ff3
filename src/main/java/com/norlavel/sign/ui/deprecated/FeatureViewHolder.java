/*
 * Holds one item_feature row, with its context and its title view looked up once so that binding
 * only sets text.
 */
package com.norlavel.sign.ui.deprecated;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.norlavel.sign.R;

public class FeatureViewHolder extends ViewHolder {

    Context context;
    TextView titleView;

    final FeatureAdapter adapter;

    public FeatureViewHolder(FeatureAdapter adapter, @NonNull View view) {
        super(view);
        this.adapter = adapter;
        context = view.getContext();
        // R.id.title must exist in item_feature, or titleView stays null and setting the title in
        // onBindViewHolder fails.
        titleView = view.findViewById(R.id.title);
    }
}
