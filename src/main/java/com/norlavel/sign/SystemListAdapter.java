package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text rows of the system list dialog; a click reports the row's position.
 */
public class SystemListAdapter extends RecyclerView.Adapter<SystemListAdapter.Holder> {

    /** Receives the clicked row. */
    public interface OnItemClickListener {
        void onItemClick(int position, String text);
    }

    private final RecyclerView recyclerView;
    private final List<String> items = new ArrayList<>();
    private OnItemClickListener listener;

    public SystemListAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.textView.setText(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            int pos = recyclerView.getChildAdapterPosition(holder.itemView);
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(pos, items.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One text row. */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView;

        Holder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }
    }
}
