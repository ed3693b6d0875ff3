/*
 * Forwards a SwipeRefreshLayout pull-to-refresh gesture to the held StickerListFragment by calling
 * its loadStickers with false.
 */
package com.norlavel.sign;

class DisablingCallback implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final StickerListFragment target;

    DisablingCallback(StickerListFragment stickerListFragment) {
        this.target = stickerListFragment;
    }

    @Override
    public void onRefresh() {
        this.target.loadStickers(false);
    }
}
