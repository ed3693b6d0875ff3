/*
 * Shows the signs loaded from SignHistory in a two-column vertical staggered grid, or an empty
 * view when there are none. onViewCreated binds the adapter to the fragment's own items list and
 * then calls refreshList, which copies the loaded signs into that list and notifies the adapter.
 * While attached, the host is kept as a FontChangeListener callback when it implements that
 * interface.
 */
package com.norlavel.sign;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 签名列表列表
 */
public class SignListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SignItemAdapter2 adapter;
    private LinearLayout emptyView;
    /**
     * Shared with the adapter by reference, so refreshList changes it in place rather than
     * replacing it.
     */
    private List<ActionEvent> items = new ArrayList<>();
    FontChangeListener callback;

    public static SignListFragment newInstance() {
        Bundle args = new Bundle();
        SignListFragment fragment = new SignListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.signListRecordView);
        emptyView = (LinearLayout) view.findViewById(R.id.emptyView);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new SignItemAdapter2(items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new SignListItemListener(this));
        // Must follow the adapter setup, since refreshList notifies the adapter.
        refreshList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without FontChangeListener only gets the exception logged; callback stays
            // null.
            callback = (FontChangeListener) context;
        } catch (ClassCastException e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    private void refreshList() {
        List<ActionEvent> signs;
        signs = SignHistory.loadSigns(getActivity());
        // A null or empty result leaves items uncleared, so earlier entries stay while the grid is
        // hidden.
        if (signs == null || signs.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            items.clear();
            items.addAll(signs);
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

}
