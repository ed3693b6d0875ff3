package com.norlavel.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid of colour swatches over a shared list of colours; a tap hands the swatch's colour to
 * itemClickListener. The list is used as given, so the owner may change it and notify.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {
    private final Context context;
    private final List<Integer> colors;
    ItemClickListener6 itemClickListener;

    public ColorAdapter(Context context, List<Integer> colors) {
        this.context = context;
        this.colors = colors;
    }

    public void setOnItemClickListener(ItemClickListener6 listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        Integer color = colors.get(position);
        holder.colorImage.setBackgroundColor(color);
        holder.checkImage.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new PositionClickListener(this, color));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
