/*
 * Resizes the signature board to the given width and height, then stops its items and redraws its
 * background.
 */
package com.norlavel.sign.view;

import android.view.ViewGroup;

class SignBoardLayoutTask implements Runnable {
    final SignBoardView view;
    final int width;
    final int height;

    @Override
    public void run() {
        // Requires the view to already have layout params. Their size is changed in place and set
        // again so the new size is applied.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
        view.requestLayout();

        view.stopItems();
        view.refreshBackground();
    }

    SignBoardLayoutTask(SignBoardView signBoardView,  int w, int h){
        view = signBoardView;
        width = w;
        height = h;
    }
}
