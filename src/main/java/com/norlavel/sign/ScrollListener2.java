/*
 * Abstract scroll callback whose methods do nothing by default, so subclasses override only the
 * events they need.
 */
package com.norlavel.sign;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener2 {

    public void onScrolled(RecyclerView viewx, int topOffset, int bottomOffset) {
    }

    public void onScrollStateChanged(RecyclerView viewx, int newState) {
    }

}
