/*
 * Callback told when a StickerItem2 changes to a given boolean state.
 */
package com.norlavel.sign;

public interface StateListener3 {
    void onStateChanged(StickerItem2 item, boolean state);
}
