/*
 * Scroll listener for a ViewHost's popup list. When a touch scroll starts while the popup is not
 * dismissed and has content, it runs the host's showRunnable at once. Position changes in onScroll
 * are ignored.
 */
package com.norlavel.sign;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final ViewHost owner;

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    ListScrollListener(ViewHost viewHost) {
        this.owner = viewHost;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // 1 is SCROLL_STATE_TOUCH_SCROLL
        if (i == 1 && !this.owner.isDismissed() && this.owner.popup.getContentView() != null) {
            // Removing pending posts first stops showRunnable from running a second time later
            // from the anchor view's queue.
            this.owner.anchorView.removeCallbacks(this.owner.showRunnable);
            this.owner.showRunnable.run();
        }
    }
}
