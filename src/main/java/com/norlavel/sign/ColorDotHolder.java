package com.norlavel.sign;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One colour dot of ColorDotAdapter; a tap reports the dot's colour to the adapter's listener.
 */
class ColorDotHolder extends RecyclerView.ViewHolder {
    final ColorDotAdapter adapter;
    final View dotView;

    ColorDotHolder(ColorDotAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.dotView = view.findViewById(R.id.color_picker_view);
        view.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (adapter.listener != null && position != RecyclerView.NO_POSITION) {
                adapter.listener.onIndexChanged(adapter.colors.get(position));
            }
        });
    }
}
