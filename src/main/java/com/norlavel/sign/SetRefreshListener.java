package com.norlavel.sign;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of a sticker set reloads its stickers.
 */
class SetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SetDetailFragment fragment;

    SetRefreshListener(SetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadItems(true);
    }
}
