/*
 * RecyclerView row holder that looks up an icon image view and a title text view once, when it is
 * built, so binding does not search the view tree again. It also keeps the owning InkStyleAdapter
 * and a Context.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SignItemViewHolder extends RecyclerView.ViewHolder {
    final InkStyleAdapter owner;
    private Context context;
    ImageView icon;
    TextView title;

    public SignItemViewHolder(InkStyleAdapter styleAdapter, View view, Context context) {
        super(view);
        this.owner = styleAdapter;
        this.context = context;
        this.icon = (ImageView) view.findViewById(2131296703);
        this.title = (TextView) view.findViewById(2131296730);
    }
}
