/*
 * Builds one equal-width label view per option in setItems and keeps the choice in selectedIndex.
 * Both taps and setItems go through setSelectedIndex, the only place that assigns the index and
 * repaints every child, so getSelectedItem always reads what is shown.
 */
package com.norlavel.newsign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlavel.sign.OptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of icon-and-label options of which exactly one is selected; the first is selected when
 * the items are set. Tapping an option selects it.
 */
public class CustomRadioGroup extends LinearLayout {
    private final List<OptionItem> items = new ArrayList<>();
    private int selectedIndex = -1;

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(List<OptionItem> options) {
        items.clear();
        // The options are copied into items, so later changes to the caller's list do not show
        // here.
        items.addAll(options);
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            OptionItem item = items.get(i);
            TextView view = new TextView(getContext());
            view.setText(item.getLabel());
            view.setGravity(Gravity.CENTER);
            if (item.getIconRes() != 0) {
                // A non-zero icon resource is drawn above the label, because it takes the top slot
                // of the compound drawables.
                view.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconRes(), 0, 0);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                }
            });
            // Width 0 with weight 1 splits the row evenly; four options each get a quarter.
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // An empty list gives -1, so every option stays unselected and getSelectedItem returns
        // null.
        setSelectedIndex(items.isEmpty() ? -1 : 0);
    }

    /**
     * The index is not range-checked: a value outside 0..count-1 leaves every option dimmed at
     * alpha 0.5, and getSelectedItem then returns null.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            getChildAt(i).setAlpha(i == index ? 1f : 0.5f);
        }
    }

    /** The selected option, or null when there are none. */
    public OptionItem getSelectedItem() {
        return selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }
}
