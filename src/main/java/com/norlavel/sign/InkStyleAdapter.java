/*
 * Binds a caller-owned list of StyleOption objects to brush rows. The selected flag lives inside
 * those objects, so each tap changes the caller's list. The single registered listener is told the
 * option and its position only after every row has been asked to rebind.
 */
package com.norlavel.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Row of brush choices; the selected one is marked and a tap makes it the only selected one
 * before the listener hears of it.
 */
public class InkStyleAdapter extends RecyclerView.Adapter<InkStyleAdapter.Holder> {

    /** Receives the tapped brush choice. */
    public interface OnStyleClickListener {
        void onStyleClick(StyleOption option, int position);
    }

    /**
     * This is the caller's list, not a copy, so the selected flags written on tap are visible to
     * whoever passed it in.
     */
    private final List<StyleOption> options;
    /**
     * May stay null; a tap then only moves the selection.
     */
    private OnStyleClickListener listener;

    public InkStyleAdapter(List<StyleOption> options) {
        this.options = options;
    }

    public void setOnStyleClickListener(OnStyleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_brush, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StyleOption option = options.get(position);
        holder.iconView.setImageResource(option.getIconRes());
        holder.titleView.setText(option.getTitle());
        holder.itemView.setSelected(option.selected);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position when the tap happens, not the position captured at bind time,
            // since the holder may have moved; NO_POSITION during a pending layout drops the tap.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Example: tapping position 2 of four options leaves only option 2 selected and clears
            // the other three.
            for (int i = 0; i < options.size(); i++) {
                options.get(i).selected = i == pos;
            }
            // Rebinds every row so the row that was selected before loses its mark; refreshing
            // only pos would leave the old row highlighted.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onStyleClick(options.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /** Icon and title of one brush. */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView titleView;

        Holder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.item_icon_iv);
            titleView = itemView.findViewById(R.id.item_name_tv);
        }
    }
}
