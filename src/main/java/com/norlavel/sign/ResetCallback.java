package com.norlavel.sign;

class ResetCallback implements H5ReloadApi {
    final SetDetailFragment owner;

    ResetCallback(SetDetailFragment setDetailFragment) {
        this.owner = setDetailFragment;
    }

    /**
     * The refresh layout is updated before the item reload starts.
     */
    @Override
    public void onReload() {
        this.owner.refreshLayout.w(false);
        this.owner.loadItems(false);
    }
}
