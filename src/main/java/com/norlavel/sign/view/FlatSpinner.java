/*
 * Horizontal selector built from a list of strings. setItems adds one TextView per item, tagged
 * with its index. A click selects that item and reports its index to the IntChangeListener. The
 * selection is kept in each child's selected state, not in a field, so getSelectedIndex scans the
 * children.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlavel.sign.ColorUtil;
import com.norlavel.sign.IntChangeListener;
import com.norlavel.sign.ScreenUtils;
import com.norlavel.sign.TagParser;

import java.util.List;

public class FlatSpinner extends LinearLayout implements View.OnClickListener {

    private List<String> items;
    private IntChangeListener listener;

    public FlatSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlatSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(2131230848);
    }

    public void setItems(List<String> items) {
        this.items = items;

        // Lists with fewer than two items are stored but add no views. Each item is 70x30dp with a
        // 1dp margin on every side.
        if (items != null && items.size() > 1) {
            LayoutParams params = new LayoutParams(ScreenUtils.dpToPxSize(getContext(), 70), ScreenUtils.dpToPxSize(getContext(), 30));
            params.leftMargin = ScreenUtils.dpToPxSize(getContext(), 1);
            params.topMargin = ScreenUtils.dpToPxSize(getContext(), 1);
            params.rightMargin = ScreenUtils.dpToPxSize(getContext(), 1);
            params.bottomMargin = ScreenUtils.dpToPxSize(getContext(), 1);

            // Existing children are not removed, so calling setItems again appends to the row.
            for (int i = 0; i < items.size(); i++) {
                String item = items.get(i);
                TextView textView = new TextView(getContext());
                textView.setText(item);
                // onClick reads this tag back through TagParser. It matches the child position
                // only while the row holds just these items.
                textView.setTag(i);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(13f);
                textView.setBackgroundResource(2131230847);
                textView.setTextColor(ColorUtil.getTextColor(getContext(), 2131099990));

                addView(textView, params);
                textView.setOnClickListener(this);
            }
        }
    }

    public int getSelectedIndex() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);

            if (view.isSelected()) {
                return i;
            }
        }

        // Returned when nothing is selected, which is the state after setItems until a tap or
        // setSelectedIndex.
        return -1;
    }

    /**
     * Selects child i and deselects the rest; an out-of-range i deselects every child.
     */
    public void setSelectedIndex(int i) {
        for (int k = 0; k < getChildCount(); k++) {
            View view = getChildAt(k);
            if (view instanceof TextView) {
                ((TextView) view).setSelected(k == i);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tag TagParser cannot read as an int gives -1, so the click is ignored.
        int index = TagParser.parseInt(v.getTag(), -1);
        if (index >= 0) {
            setSelectedIndex(index);

            if (listener != null) {
                listener.onChanged(index);
            }
        }
    }

    public void setOnItemSelectedListener(IntChangeListener listener) {
        this.listener = listener;
    }
}
