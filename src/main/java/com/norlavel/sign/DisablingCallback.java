package com.norlavel.sign;

class DisablingCallback implements H5ReloadApi {
    final StickerListFragment target;

    DisablingCallback(StickerListFragment stickerListFragment) {
        this.target = stickerListFragment;
    }

    /**
     * Each reload calls loadStickers(false) on the fragment given at construction.
     */
    @Override
    public void reload() {
        this.target.loadStickers(false);
    }
}
