/*
 * Task that centers a sticker within the edit activity's sign board.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.StickerView;

class EditLayerSizeTask implements Runnable {
    final EditActivity activity;
    final StickerView stickerView;

    EditLayerSizeTask(EditActivity editActivity, StickerView stickerView) {
        this.activity = editActivity;
        this.stickerView = stickerView;
    }

    @Override
    public void run() {
        // Width and height are read when run() executes, not at construction, so the board's size
        // at that moment is used.
        this.stickerView.centerImage(this.activity.signBoard.getWidth(), this.activity.signBoard.getHeight());
    }
}
