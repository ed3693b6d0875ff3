/*
 * Grid of color swatches, five per row, showing the caller's optional colors followed by a fixed
 * color array read from resources. onViewCreated builds the adapter around the shared colors list.
 * setColors then edits that list in place and notifies the adapter. Picks are routed through
 * SwatchPickListener, and the host sets pickListener with setPickListener.
 */
package com.norlavel.sign;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerFragment2 extends BaseFragment {
    private RecyclerView recyclerView;
    BgEditListener pickListener;
    private ColorAdapter adapter;
    private List<Integer> colors = new ArrayList<>();

    public static ColorPickerFragment2 newInstance() {
        ColorPickerFragment2 colorPickerFragment2 = new ColorPickerFragment2();
        colorPickerFragment2.setArguments(new Bundle());
        return colorPickerFragment2;
    }

    /**
     * Needs getContext() and a non-null adapter, so it can only run from onViewCreated onward.
     * Caller colors come first: list [red] with resource array [a, b] gives [red, a, b], and null
     * gives only the resource colors.
     */
    public void setColors(List<Integer> list) {
        // The list is cleared in place rather than replaced because the adapter holds this same
        // instance.
        this.colors.clear();
        int[] intArray = getContext().getResources().getIntArray(2130903040);
        if (list != null) {
            this.colors.addAll(list);
        }
        for (int color : intArray) {
            this.colors.add(Integer.valueOf(color));
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = (RecyclerView) view.findViewById(2131296791);
        this.recyclerView.setItemAnimator(new FadeTranslateItemAnimator());
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        this.adapter = new ColorAdapter(getContext(), this.colors);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new SwatchPickListener(this));
        setColors(null);
    }

    @Override
    public int getLayoutId() {
        return 2131493002;
    }

    public void setPickListener(BgEditListener bgEditListener) {
        this.pickListener = bgEditListener;
    }
}
