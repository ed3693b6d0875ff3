/*
 * Lets the user pick several backgrounds for the multi-sign board. The grid lists the stored
 * backgrounds followed by the signs from SignHistory, and the stored ones start out selected.
 * Confirming writes the adapter's selected items back with MultiPrefs and closes the screen. The
 * screen is built in code by buildScreen, which returns the count line that updateSelection fills.
 * Item clicks go to BgSelectListener.
 */
package com.norlavel.sign.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ActionEvent;
import com.norlavel.sign.BaseActivity2;
import com.norlavel.sign.MultiPrefs;
import com.norlavel.sign.MultiSelectAdapter;
import com.norlavel.sign.SignHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the backgrounds of the multi-sign board from the stored and the recently used ones.
 * The choice is stored with MultiPrefs when confirmed.
 */
public class BgMultSelectActivity extends BaseActivity2 {
    MultiSelectAdapter<ActionEvent> adapter;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ActionEvent> stored = MultiPrefs.getBgList(this);
        // Stored items come first, so positions 0 to stored.size()-1 are exactly the stored ones,
        // which the preselection loop relies on. Example: 3 stored and 5 history signs give 8
        // items, with positions 0 to 2 selected.
        List<ActionEvent> items = new ArrayList<>(stored);
        items.addAll(SignHistory.loadSigns(this));
        // Each item loads its own drawable and hands it to the cell's image view through the
        // callback.
        adapter = new MultiSelectAdapter<>(items, (view, item) -> item.load(this, view::setImageDrawable));
        for (int i = 0; i < stored.size(); i++) {
            adapter.setSelected(i, true);
        }
        BgSelectListener listener = new BgSelectListener(this);
        adapter.setOnItemClick(listener::onItemChosen);
        // titleView must be set before updateSelection reads it. The confirm action reads the
        // selection when clicked, not now.
        titleView = buildScreen(this, new GridLayoutManager(this, 4), adapter,
                () -> MultiPrefs.setBgList(this, adapter.getSelectedItems()));
        updateSelection();
    }

    /**
     * Builds a chooser screen in code: a count line over the list, and a confirm button that runs
     * onConfirm and closes the screen. Returns the count line.
     */
    static TextView buildScreen(Activity activity, RecyclerView.LayoutManager layoutManager,
            RecyclerView.Adapter<?> adapter, Runnable onConfirm) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView countView = new TextView(activity);
        root.addView(countView);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // A height of 0 with weight 1 lets the list take all the space left between the count line
        // and the button.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            onConfirm.run();
            activity.finish();
        });
        root.addView(confirm);
        // Replaces whatever content the activity had, so the screen is exactly this tree.
        activity.setContentView(root);
        return countView;
    }

    final void updateSelection() {
        // Example: three selected items show the count 3 in the text.
        titleView.setText("已选择背景 " + adapter.getSelectedItems().size() + " 个");
    }
}
