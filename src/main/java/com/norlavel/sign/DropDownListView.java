package com.norlavel.sign;

import android.content.Context;
import android.widget.ListView;

/**
 * ListView shown inside a drop-down popup. With hijackFocus it reports window focus and focus
 * even though the popup window itself never takes focus, so the list draws its selection.
 */
public class DropDownListView extends ListView {
    private final boolean hijackFocus;

    public DropDownListView(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    @Override
    public boolean hasWindowFocus() {
        return hijackFocus || super.hasWindowFocus();
    }

    @Override
    public boolean isFocused() {
        return hijackFocus || super.isFocused();
    }

    @Override
    public boolean hasFocus() {
        return hijackFocus || super.hasFocus();
    }
}
