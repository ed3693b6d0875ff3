/*
 * Supplies a grid with one view per StickerItem2. It inflates the caller's layoutId only when no
 * recycled view is offered and loads the item's path into iv_image with Glide. The list is held by
 * reference, so later changes to it show once the grid refreshes.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid cells of a sticker set, each showing one sticker image in the given layout.
 */
public class ItemAdapter extends BaseAdapter {
    private final List<StickerItem2> items;
    private final int layoutId;
    private final Context context;

    public ItemAdapter(List<StickerItem2> items, int layoutId, Context context) {
        this.items = items;
        this.layoutId = layoutId;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public StickerItem2 getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any layoutId passed in must contain an iv_image view.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ImageView imageView = view.findViewById(R.id.iv_image);
        Glide.with(context).load(items.get(position).getPath()).into(imageView);
        return view;
    }
}
