/*
 * RecyclerView adapter that inflates an item_color row for each integer in the list and paints it
 * as the row's background color. Each bound row gets a click listener built from the adapter, the
 * value and the holder.
 */
package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ColorAdapter2 extends RecyclerView.Adapter<ColorViewHolder> {
  /**
   * This is the same list object the caller passed in, so removeItem also changes the caller's
   * list.
   */
  private List<Integer> colors;
  ColorSelectCallbackApi listener;

  public ColorAdapter2(List<Integer> list) {
    this.colors = list;
  }
  @Override
  public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
  View view = LayoutInflater
          .from(viewGroup.getContext())
          .inflate(R.layout.item_color, viewGroup, false);
  return new ColorViewHolder(view);
  }

  /**
   * Out-of-range indexes are ignored. After a removal, the following rows are refreshed so their
   * positions update, e.g. removing index 2 of 5 refreshes 2 rows starting at 2.
   */
  public void removeItem(int i) {
  if (i >= 0 && i < this.colors.size()) {
      this.colors.remove(i);
      notifyItemRemoved(i);
      notifyItemRangeChanged(i, this.colors.size() - i);
    }
  }

  @Override
  public void onBindViewHolder(ColorViewHolder holder, int i) {
  // The index comes from holder.getAdapterPosition(), not from the i argument.
  Integer valueOf = colors.get(holder.getAdapterPosition());
  if (valueOf == null) {
          return;
    }
  holder.colorImage.setBackgroundColor(valueOf.intValue());
  holder.itemView.setOnClickListener(new ColorClickListener(this, valueOf, holder));
    }

  public void setListener(ColorSelectCallbackApi colorSelectCallbackApi) { listener =
      colorSelectCallbackApi; }

  @Override
  public int getItemCount() { return colors.size(); }
  }
