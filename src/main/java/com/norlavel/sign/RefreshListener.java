package com.norlavel.sign;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the article list reloads it from the start.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ArticleListFragment fragment;

    RefreshListener(ArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(true);
    }
}
