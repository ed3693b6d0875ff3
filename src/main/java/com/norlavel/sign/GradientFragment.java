/*
 * Turns each preset in GradientColors.gradients from hex strings into colour ints, one list entry
 * per preset, and shows them in a four-column grid. A tap copies that entry's colours into the
 * shared SignStyle and saves it, and only then calls the listener's onConfirm, so the host reads a
 * style that is already stored.
 */
package com.norlavel.sign;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gradient tab of the sign-style sheet: the preset gradients as a grid. A tapped gradient becomes
 * the colours of the shared SignStyle and the listener is told to apply it.
 */
public class GradientFragment extends BaseFragment {
    private BgEditListener listener;

    public static GradientFragment newInstance() {
        GradientFragment fragment = new GradientFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setListener(BgEditListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_bg_color;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<int[]> gradients = new ArrayList<>();
        for (String[] stops : GradientColors.gradients) {
            int[] colors = new int[stops.length];
            for (int i = 0; i < stops.length; i++) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // one bad stop stops the whole grid from being built.
                colors[i] = Color.parseColor(stops[i]);
            }
            gradients.add(colors);
        }
        GradientAdapter adapter = new GradientAdapter(getContext(), gradients);
        adapter.setOnItemClickListener((v, colors, position) -> {
            SignStyle style = SignStyle.getInstance(getContext());
            style.setColors(colors);
            // The style is saved before onConfirm so that the listener, if it reloads SignStyle,
            // sees the new colours.
            style.save(getContext());
            // With no listener set, the colours are still saved but nothing is told to redraw.
            if (listener != null) {
                listener.onConfirm();
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
