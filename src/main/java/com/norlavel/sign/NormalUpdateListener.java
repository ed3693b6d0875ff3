package com.norlavel.sign;

/**
 * Native processing finished: asks the cache's thread to read the new images.
 */
class NormalUpdateListener implements UpdateListener {
    final NativeImageCache cache;

    NormalUpdateListener(NativeImageCache cache) {
        this.cache = cache;
    }

    @Override
    public void onUpdate() {
        cache.sendUpdateMessage();
    }
}
