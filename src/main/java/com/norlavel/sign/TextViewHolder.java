/*
 * Mutable holder for one TextView reference, null until assigned.
 */
package com.norlavel.sign;

import android.widget.TextView;

public class TextViewHolder {
    public TextView textView;
}
