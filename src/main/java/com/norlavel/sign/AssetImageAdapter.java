/*
 * Binds a list of Border entries into a RecyclerView of image tiles, loading each tile's picture
 * from the app's assets through Glide and tinting it when the entry allows. onCreateViewHolder
 * inflates the tile layout, and onBindViewHolder sets the image, scale type, tint and checkImage
 * visibility by position. A click on the image is passed, with its entry, position and that
 * visibility flag, to the listener set through setListener, if there is one.
 */
package com.norlavel.sign;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AssetImageAdapter extends RecyclerView.Adapter<ColorViewHolder> {

    private final List<Border> items;

    private ItemBinder listener;

    public AssetImageAdapter(List<Border> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // Reads the holder's current adapter position instead of the position argument; a null
        // entry at that index returns early and leaves the recycled view unchanged.
        int p = holder.getAdapterPosition();
        Border entry = items.get(p);
        if(entry == null) {
            return;
        }
        // Cancels any Glide load still pending on this recycled view, so a late result from an
        // earlier entry cannot replace the new image.
        Glide.with(holder.colorImage).clear(holder.colorImage);
        // Position 0 always shows the bundled drawable, centred and untinted, whatever the entry
        // holds.
        if(p == 0) {
            holder.colorImage.setImageResource(R.drawable.cat_cd);
            holder.colorImage.clearColorFilter();
            holder.colorImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            holder.colorImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // The bundled drawable remains the image when the entry has no resource name;
            // otherwise the asset load below replaces it.
            holder.colorImage.setImageResource(R.drawable.cat_cd);
            if(!TextUtils.isEmpty(entry.getResourceName())) {
                GlideApp.with(holder.colorImage).load(Uri.parse("file:///android_asset/" + entry.getResourceName())).apply(new RequestOptions().fitCenter()).into(holder.colorImage);
            }
            if(entry.isCanColorFilter()) {
                // A transparent tint counts as no tint, so the filter is cleared instead of
                // applying SRC_ATOP with a colour that has zero alpha.
                if(entry.getTintColor() == Color.TRANSPARENT) {
                    holder.colorImage.clearColorFilter();
                    holder.colorImage.invalidate();
                } else {
                    holder.colorImage.setColorFilter(entry.getTintColor(), PorterDuff.Mode.SRC_ATOP);
                }
            } else {
                holder.colorImage.clearColorFilter();
                holder.colorImage.invalidate();
            }
        }
        // Indexes above 5, that is from 6 on, show checkImage; the same flag travels with the
        // click.
        boolean needMore = p > 5;
        if(needMore) {
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            holder.checkImage.setVisibility(View.GONE);
        }
        // The lambda captures the entry, position and flag from this bind, so a click reports the
        // values from the row's most recent bind.
        holder.colorImage.setOnClickListener((v)->{
            dispatchClick(entry, p, needMore, v);
        });
    }

    private void dispatchClick(Border entry, int p, boolean needMore, View v) {
        if(listener != null) {
            listener.bindView(v, entry, p, needMore);
        }
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_asset_image, null);
        ColorViewHolder colorViewHolder = new ColorViewHolder(inflate);
        return colorViewHolder;
    }

    public void setListener(ItemBinder listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
