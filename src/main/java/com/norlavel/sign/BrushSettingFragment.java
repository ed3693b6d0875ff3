/*
 * Shows the brush settings panel: a horizontal list of pen types, a seek bar for pen width and a
 * spinner for line style. After the layout is inflated, onViewCreated looks up the views and
 * setupContent builds the pen list for the logged-in user. setupContent then attaches a
 * PenAdapter, seeds the controls from SignStyle and AppConfig through refreshSettings, and
 * registers PenSelectListener, PenWidthSeekListener and LineStyleSelectListener, each given this
 * fragment. A host can set a BgEditListener, which is dropped on detach, and can toggle the empty
 * and content areas through updateVisibility.
 */
package com.norlavel.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ui.PracticeActivity;
import com.norlavel.sign.view.FlatSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrushSettingFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    PenAdapter adapter;
    SeekBar seekBar;

    /**
     * The order of this array is the order of the pens in the list; an id with no matching case
     * below is skipped.
     */
    private final int[] penTypeIds = {103, 200, 201, 0, 100, 102};

    private RelativeLayout emptyContainer;
    private LinearLayout contentLayout;
    private FlatSpinner typeSpinner;

    /**
     * Cleared at the start of each setup, so building the view again does not duplicate pens.
     */
    private List<PenItem> penItems = new ArrayList<>();

    private void setupContent(View view) {
        seekBar.setMax(20);
        UserInfo user = AccountManager.getLoginUser(getActivity());
        // With no logged-in user the method returns after the toast, leaving the list empty, the
        // adapter unset and no listeners attached.
        if (user == null) {
            ToastUtil.show(getActivity(), "用户未登录");
            return;
        } else {
            penItems.clear();
            // Checked once for the whole loop; inside PracticeActivity the 201 pen is left out, so
            // the list holds five pens in the order 103, 200, 0, 100, 102.
            final boolean isPractice = getActivity() instanceof PracticeActivity;
            for (int id : penTypeIds) {
                PenItem item = new PenItem();
                item.setType(id);
                switch (id) {
                    case 0:
                        item.setIcon(2131231001);
                        item.setName("彩笔");
                        penItems.add(item);
                        break;
                    case 100:
                        item.setIcon(2131231032);
                        item.setName("毛笔");
                        penItems.add(item);
                        break;

                    case 200:
                        item.setIcon(2131231010);
                        item.setName("光滑");
                        penItems.add(item);
                        break;
                    case 201:
                        item.setIcon(2131231011);
                        item.setName("轮廓");
                        // The outline pen is not offered while practising
                        if (!isPractice) penItems.add(item);
                        break;
                    case 102:
                        item.setIcon(2131231033);
                        item.setName("油笔");
                        penItems.add(item);
                        break;
                    case 103:
                        item.setIcon(2131231034);
                        item.setName("普通");
                        penItems.add(item);
                        break;
                }

            }
            adapter = new PenAdapter(penItems);
            LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new PenSelectListener(this, user));
            typeSpinner.setItems(Arrays.asList("新版", "旧版", "光滑"));
            // The controls are seeded before their listeners are registered, so setting the
            // initial progress does not reach PenWidthSeekListener.
            refreshSettings();
            seekBar.setOnSeekBarChangeListener(new PenWidthSeekListener(this));
            typeSpinner.setOnItemSelectedListener(new LineStyleSelectListener(this));
        }
    }

    private void refreshSettings() {
        // The cast to int truncates the stored width, and the seek bar's maximum of 20 bounds what
        // it can show.
        seekBar.setProgress((int) SignStyle.getInstance(getContext()).getPenWidth());
        adapter.setSelectedType(AppConfig.getInstance(getContext()).penType);
        // The stored value is used as an index into the three spinner entries set in setupContent.
        typeSpinner.setSelectedIndex(
                SignStyle.getInstance(getContext()).getLineOptimize()
        );

    }

    public static BrushSettingFragment newInstance() {
        Bundle args = new Bundle();
        BrushSettingFragment fragment = new BrushSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both views are found in onViewCreated, so this must be called after it; the two flags act
     * independently, so both areas can be visible at once.
     */
    public void updateVisibility(boolean hasSignatures, boolean isSignFileChanged) {
        emptyContainer.setVisibility(hasSignatures ? View.GONE : View.VISIBLE);
        contentLayout.setVisibility(isSignFileChanged ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyContainer = view.findViewById(R.id.emptyContainer);
        seekBar = view.findViewById(R.id.bar);
        contentLayout = view.findViewById(R.id.contentLayout);
        typeSpinner = view.findViewById(R.id.typeSpinner);
        // Runs last because setupContent uses every view looked up above.
        setupContent(view);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host's listener so the detached fragment no longer holds it.
        listener = null;
    }

    BgEditListener listener;

    public void setListener(BgEditListener listener) {

        this.listener = listener;
    }

    @Override
    public void onClick(View view) {

        view.getId();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brushsetting, container, false);
    }
}
