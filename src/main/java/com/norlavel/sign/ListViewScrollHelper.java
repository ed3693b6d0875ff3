/*
 * Lets AutoScrollHelper drive a ListView vertically only. canTargetScrollVertically reports
 * whether content remains past the edge in the requested direction, and scrolling goes through
 * ListViewCompat.scrollListBy.
 */
package com.norlavel.sign;

import android.widget.ListView;

import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ListViewCompat;

public class ListViewScrollHelper extends AutoScrollHelper {
    private final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public boolean canTargetScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean canTargetScrollVertically(int direction) {
        final ListView listView = this.listView;
        final int itemCount = listView.getCount();
        if (itemCount == 0) {
            return false;
        }
        final int childCount = listView.getChildCount();
        final int firstVisiblePosition = listView.getFirstVisiblePosition();
        // One past the last attached child's position: first visible 10 with 5 children gives 15,
        // and 15 below itemCount means items lie below.
        final int lastVisiblePosition = firstVisiblePosition + childCount;
        if (direction > 0) {
            // Even when the last item is attached, scrolling down is still possible while its
            // bottom extends past the list height.
            return lastVisiblePosition < itemCount
                    || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
        }
        if (direction < 0) {
            return firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0;
        }
        return false;
    }

    @Override
    public void scrollTargetBy(int offsetX, int offsetY) {
        // offsetX is ignored, matching the refusal of horizontal scrolling.
        ListViewCompat.scrollListBy(listView, offsetY);
    }
}
