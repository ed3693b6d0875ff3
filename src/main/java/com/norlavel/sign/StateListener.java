/*
 * Callbacks fired when a StickerView enters, exits, changes or errors in a state.
 */
package com.norlavel.sign;

public interface StateListener {

    void onStateEnter(final StickerView stickerView);

    void onStateExit(final StickerView stickerView);

    void onStateChange(final StickerView stickerView);

    void onStateError(final StickerView stickerView);

}
