package com.norlavel.sign;

/**
 * Item events of the multi-sign board: a tap changes the current editor, a drag starts and ends,
 * an item is removed.
 */
public interface BoardCallback {
    void onEditorChanged(StickerView currentView);

    void onEditStarted(StickerView currentView);

    void onEditorSelected(StickerView currentView);

    void onEditorCleared(StickerView preView);
}
