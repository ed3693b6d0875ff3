/*
 * RecyclerView holder for a purchase row. The constructor looks up the root layout, title,
 * subtitle, price, image and slanted label views once by id, so later code can set them without
 * repeating the lookups. It also keeps the PurchaseAdapter and Context it was given.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.view.SlantedTextView;

public class ItemViewHolder3 extends RecyclerView.ViewHolder {
	final PurchaseAdapter adapter;
	public LinearLayout rootLayout;
	public TextView titleView, priceView, subtitleView;
	public ImageView imageView;
	public SlantedTextView slantedLabel;
	public Context context;

	public ItemViewHolder3(PurchaseAdapter adapter, View itemView, Context context) {
		super(itemView);
		this.adapter = adapter;
		this.context = context;
		// Each cast assumes the layout holds that view type at that id. A type mismatch throws
		// ClassCastException, and an id that is missing leaves the field null.
		rootLayout = (LinearLayout) itemView.findViewById(R.id.root_layout);
		titleView = (TextView) itemView.findViewById(R.id.titleTv);
		subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
		priceView = (TextView) itemView.findViewById(R.id.price);
		imageView = (ImageView) itemView.findViewById(R.id.purchase_img);
		slantedLabel = (SlantedTextView) itemView.findViewById(R.id.slanted_label);
	}
	
}
