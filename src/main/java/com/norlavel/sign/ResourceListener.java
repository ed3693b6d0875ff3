package com.norlavel.sign;

import com.bumptech.glide.load.Key;

/**
 * Told by {@link EngineResource} when its last user releases it, so the resource can move to the
 * memory cache or be recycled.
 */
interface ResourceListener {
    void onResourceReleased(Key key, EngineResource<?> resource);
}
