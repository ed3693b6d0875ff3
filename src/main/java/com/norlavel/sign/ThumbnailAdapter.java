/*
 * RecyclerView adapter that shows one thumbnail per HandAnchor, loaded with Glide from its hand
 * name. Each row has a selected state and a VIP badge set by position. selectItem marks items by
 * name and redraws all rows, and each bound row gets an ItemClickHandler that knows whether VIP is
 * needed.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ThumbnailAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ThumbnailHolder> {
    OnThumbnailClickListener listener;
    private List<HandAnchor> items;

    public ThumbnailAdapter(Context context, List<HandAnchor> items) {
        this.items = items;
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the RecyclerView does not apply the layout's root
        // layout params.
        View view = View.inflate(parent.getContext(), R.layout.recycle_thumbnail, null);
        ThumbnailHolder holder = new ThumbnailHolder(this, view);
        return holder;
    }

    public void selectItem(HandAnchor item) {
        if (items == null) {
            return;
        }
        for (int i=0; i<items.size(); i++) {
            HandAnchor groupItem = items.get(i);
            // Every item is reassigned, so all items with the matching name become selected and
            // all others are cleared.
            groupItem.selected = groupItem.getHandName().equals(item.getHandName());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        // The holder's current adapter position is used in place of the position argument.
        HandAnchor item = items.get(holder.getAdapterPosition());
        if (item == null) {
            return;
        }
        GlideApp.with(holder.thumbnail.getContext()).load(item.getHandName()).into(holder.thumbnail);
        holder.thumbnail.setSelected(item.selected);
        // items after the first three are marked as VIP
        boolean needVip = holder.getAdapterPosition() > 2;
        // Example: positions 0 to 2 hide the badge and position 3 shows it; INVISIBLE keeps the
        // badge's space in the layout.
        holder.vipBadge.setVisibility(needVip ? View.VISIBLE : View.INVISIBLE);
        holder.thumbnail.setOnClickListener(new ItemClickHandler(this, item, holder, needVip));
    }

    public void setOnItemClickListener(OnThumbnailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
