package com.norlavel.sign;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One background series as a grid; a tapped background goes to the host's FontChangeListener.
 */
public class BgSeriesPageFragment extends Fragment {
    private static final String PARAM_ITEMS = "PARAM_ITEMS";
    private FontChangeListener listener;

    public static BgSeriesPageFragment newInstance(List<ActionEvent> items) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(PARAM_ITEMS, new ArrayList<>(items));
        BgSeriesPageFragment fragment = new BgSeriesPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FontChangeListener) {
            listener = (FontChangeListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<ActionEvent> items = getArguments() != null ? getArguments().<ActionEvent>getParcelableArrayList(PARAM_ITEMS) : null;
        MultiSelectAdapter<ActionEvent> adapter = new MultiSelectAdapter<>(items != null ? items : new ArrayList<>(),
                (view, item) -> item.load(view.getContext(), view::setImageDrawable));
        adapter.setOnItemClick((view, item, position) -> {
            if (listener != null) {
                listener.onFontChanged(item);
            }
        });
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        list.setAdapter(adapter);
        return list;
    }
}
