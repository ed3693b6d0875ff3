/*
 * Relays sticker state events to the board's callback, if one is set. onStateEnter goes to
 * onEditorChanged, onStateExit to onEditStarted and onStateError to onEditorSelected.
 * onStateChange goes to onEditorCleared, after the sticker is removed from the board's items and
 * the board is marked changed.
 */
package com.norlavel.sign.view;

import com.norlavel.sign.StateListener;
import com.norlavel.sign.StickerView;

class MultBoardListener implements StateListener {
    final MultBoardView view;

    @Override
    public void onStateEnter(StickerView dt) {
        if(view.boardCallback != null){
            view.boardCallback.onEditorChanged(dt);
        }
    }

    @Override
    public void onStateExit(StickerView dt) {
        if(view.boardCallback != null){
            view.boardCallback.onEditStarted(dt);
        }
    }

    @Override
    public void onStateChange(StickerView dt) {
        // The removal is guarded, so the changed flag is set only when the sticker was still on
        // the board, but the callback is notified every time.
        if(view.items.contains(dt)){
            view.items.remove(dt);
            view.changed = true;
        }
        if(view.boardCallback != null){
            view.boardCallback.onEditorCleared(dt);
        }
    }

    @Override
    public void onStateError(StickerView dt) {
        if(view.boardCallback != null){
            view.boardCallback.onEditorSelected(dt);
        }
    }

    MultBoardListener(MultBoardView multBoardView){
        view = multBoardView;
    }
}
