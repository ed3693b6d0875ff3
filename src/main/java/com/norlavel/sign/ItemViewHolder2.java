/*
 * Holds the four TextViews of one list row, looked up once when the holder is created so that
 * binding code can reuse them. It also keeps the owning ItemListAdapter and a Context.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder2 extends RecyclerView.ViewHolder {
    final ItemListAdapter owner;
    TextView primaryText;
    TextView secondaryText;
    TextView tertiaryText;
    TextView quaternaryText;
    public Context context;

    public ItemViewHolder2(final ItemListAdapter owner, View itemView, Context context) {
        super(itemView);
        this.owner = owner;
        this.context = context;
        // Each cast assumes the row layout has a TextView under that id; an id missing from the
        // layout leaves the field null.
        primaryText = (TextView) itemView.findViewById(R.id.secondary);
        secondaryText = (TextView) itemView.findViewById(R.id.category);
        tertiaryText = (TextView) itemView.findViewById(R.id.date);
        quaternaryText = (TextView) itemView.findViewById(R.id.cancel);
    }
}
