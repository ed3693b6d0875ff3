package com.norlavel.sign;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Handles an article page for ArticleListFragment: stops the spinner and, on success, replaces
 * the listed articles with the reply's.
 */
class LoadSuccessCallback extends ListPageSubscriber<Article> {
    final ArticleListFragment owner;

    LoadSuccessCallback(ArticleListFragment owner) {
        super(owner, owner.items);
        this.owner = owner;
    }

    @Override
    SwipeRefreshLayout refreshLayout() {
        return owner.swipeRefresh;
    }

    @Override
    void notifyChanged() {
        owner.adapter.notifyDataSetChanged();
    }
}
