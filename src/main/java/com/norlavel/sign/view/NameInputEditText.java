/*
 * Single-line text field with a fixed hint whose length limit and character filter are chosen by
 * setNameFilters; the constructor applies 10 characters with NameInputFilter.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NameInputEditText  extends AppCompatEditText {

    public NameInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setMaxLines(1);
        setHint("请输入姓名");
        setNameFilters(false, false);
    }

    /**
     * hasMajor wins over hasShort; setFilters replaces any earlier filters, including an XML
     * maxLength.
     */
    public void setNameFilters(boolean hasMajor, boolean hasShort) {
        if (hasMajor) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new AlphanumericInputFilter(this)});
        } else if (hasShort) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(5), new NameInputFilter(this)});
        } else {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new NameInputFilter(this)});
        }
    }
}
