package com.norlavel.sign;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh on a sticker market page reloads its first page.
 */
class StickerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StickerListFragment fragment;

    StickerRefreshListener(StickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadStickers(true);
    }
}
