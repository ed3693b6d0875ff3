/*
 * Shows a list of strings, one text row per item, reusing row views through a holder. The filter
 * is created on first request.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

//通用的list item填充adapter
public class StringListAdapter extends BaseAdapter implements Filterable {
  public Context context;
  public List<String> items;
  /**
   * Built once in getFilter and reused afterwards, with this adapter passed to it.
   */
  public ListItemFilter filter;


  public StringListAdapter(Context context) {
    this.context = context;
    items = new ArrayList<String>();
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new ListItemFilter(this);
    }
    return filter;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    TextViewHolder tvh;
    if (view == null) {
      // Inflated with a null parent. The holder is stored in the tag so recycled rows skip
      // findViewById.
      view = LayoutInflater.from(context).inflate(
              R.layout.view_adapter_list_item, null);
      tvh = new TextViewHolder();
      tvh.textView = (TextView) view.findViewById(R.id.adapter_item_text);
      view.setTag(tvh);
    } else {
      tvh = (TextViewHolder) view.getTag();
    }
    tvh.textView.setText(items.get(position));
    return view;
  }

  @Override
  public int getCount() {
    // items is a public field and may be reassigned, so null counts as an empty list.
    return items == null ? 0 : items.size();
  }

  @Override
  public Object getItem(int position) {
    return items == null ? null : items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position is the id, so ids shift when items change.
    return position;
  }
}
