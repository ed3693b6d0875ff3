/*
 * RecyclerView holder that looks up the icon, title and slanted badge views in the item view once,
 * at construction. It also keeps the owning SignItemAdapter and a context so binding code can
 * reach them without searching the view again.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlavel.sign.view.SlantedTextView;

class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

	public Context context;
	public ImageView iconView;
	public TextView titleView;
	public SlantedTextView slantedBadge;

	final SignItemAdapter owner;



	public ItemViewHolder(SignItemAdapter owner, View itemview, Context context) {
		super(itemview);
		this.owner = owner;
		iconView = itemview.findViewById(R.id.product_icon);
        titleView = itemview.findViewById(R.id.product_title);
        slantedBadge = itemview.findViewById(R.id.slanted_badge);
		this.context = context;
	}
}
