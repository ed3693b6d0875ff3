/*
 * Relays sticker state events to the signature board's listener, if one is set. Enter goes to
 * onSignSelected, exit to onSignDragStart and error to onSignDragEnd. Change goes to
 * onSignDeleted, after the sticker is removed from the board's items and the board is marked
 * dirty.
 */
package com.norlavel.sign.view;

import com.norlavel.sign.StateListener;
import com.norlavel.sign.StickerView;

class SignBoardListener implements StateListener{

    final SignBoardView view;

    @Override
    public void onStateEnter(StickerView dt) {
        if(view.listener != null){
            view.listener.onSignSelected(dt);
        }
    }

    @Override
    public void onStateExit(StickerView dt) {
        if(view.listener != null){
            view.listener.onSignDragStart(dt);
        }
    }

    @Override
    public void onStateChange(StickerView dt) {
        // The removal is guarded, so dirty is set only when the sticker was still on the board,
        // but the listener is told every time.
        if(view.items.contains(dt)){
            view.items.remove(dt);
            view.dirty = true;
        }
        if(view.listener != null){
            view.listener.onSignDeleted(dt);
        }
    }

    @Override
    public void onStateError(StickerView dt) {
        if(view.listener != null){
            view.listener.onSignDragEnd(dt);
        }
    }

    SignBoardListener(SignBoardView signBoardView){
        view = signBoardView;
    }
}
