/*
 * Shows a four-column grid of two-colour gradient swatches built from GradientColors.gradients,
 * and routes taps to a GradientClickListener that holds this fragment. The hosting context is
 * captured as a FontChangeListener in onAttach and dropped in onDetach. So listener is non-null
 * only while the fragment is attached and the host implements that interface.
 */
package com.norlavel.sign;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerFragment extends BaseFragment {

    private RecyclerView recyclerView;
    FontChangeListener listener;
    /**
     * This holds the same list object as GradientColors.gradients and is read on every view
     * creation, so entries added there before onViewCreated appear in the grid.
     */
    private static List<String[]> colorPairs = GradientColors.gradients;

    @Override
    public int getLayoutId() {
        return 2131493002;
    }

    public static ColorPickerFragment newInstance() {
        ColorPickerFragment fragment = new ColorPickerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setItemAnimator(new FadeTranslateItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        List<int[]> gradientList = new ArrayList<>();
        for (String[] pair : colorPairs) {
            // Entries that are null or do not hold exactly two strings are dropped instead of
            // failing the whole grid; Color.parseColor still throws for an unrecognised colour
            // string.
            if (pair == null || pair.length != 2) {
                continue;
            }
            int startColor = Color.parseColor(pair[0]);
            int endColor = Color.parseColor(pair[1]);
            gradientList.add(new int[] { startColor, endColor });
        }

        GradientAdapter adapter = new GradientAdapter(getContext(), gradientList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new GradientClickListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement FontChangeListener, the cast failure is only logged
            // and listener stays null.
            this.listener = (FontChangeListener) context;
        } catch (ClassCastException e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
