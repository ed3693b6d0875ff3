/*
 * Pull-to-refresh handler that stops the refresh indicator at once, then calls loadItems(false) on
 * the owning fragment.
 */
package com.norlavel.sign;

class ResetCallback implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final SetDetailFragment owner;

    ResetCallback(SetDetailFragment setDetailFragment) {
        this.owner = setDetailFragment;
    }

    @Override
    public void onRefresh() {
        this.owner.refreshLayout.setRefreshing(false);
        this.owner.loadItems(false);
    }
}
