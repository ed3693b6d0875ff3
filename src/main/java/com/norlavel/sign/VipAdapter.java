/*
 * Binds a list of goods to item views and highlights the item at selectedPosition. A click only
 * reports the goods and position to the listener. The caller must then call setSelectedPosition to
 * move the highlight, which redraws both the old and the new row.
 */
package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid of shop items (VIP plans) with one selected item; prices are in cents.
 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.Holder> {
    private final List<Goods> goodsList;
    /**
     * -1 means nothing is selected, and setSelectedPosition skips redrawing the old row while it
     * is negative.
     */
    private int selectedPosition = -1;
    private OnGoodsSelectListener listener;

    public VipAdapter(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOnProductClickListener(OnGoodsSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
    }

    /** The selected item, or null when nothing valid is selected. */
    public Goods getSelectedProduct() {
        // Covers both an unset selection and a list that has shrunk since the item was selected.
        if (selectedPosition < 0 || selectedPosition >= goodsList.size()) {
            return null;
        }
        return goodsList.get(selectedPosition);
    }

    /**
     * Subclasses may override this to use another item layout, but Holder still looks up
     * item_name_tv and item_price_tv in it.
     */
    protected int getItemLayoutId() {
        return R.layout.item_user_vip;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Goods goods = goodsList.get(position);
        holder.nameView.setText(goods.getTitle());
        // Cents become yuan as a float, so 1990 cents shows as ￥19.9.
        holder.priceView.setText("￥" + (goods.getPriceCents() / 100f));
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time instead of being captured at bind, because rows
            // can move without being rebound.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemSelected(goodsList.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /** Title and price of one item. */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView priceView;

        Holder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_name_tv);
            priceView = itemView.findViewById(R.id.item_price_tv);
        }
    }
}
