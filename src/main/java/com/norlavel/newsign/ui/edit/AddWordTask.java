/*
 * Puts a word into the sign editor, either by replacing the word in the selected word item or by
 * adding a new word item as a draw layer. Any ink parameters given are applied to the word's
 * element. The task then refreshes the activity and asks the GL view to redraw.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.InkParams;
import com.norlavel.sign.PictureElement;
import com.norlavel.sign.SignArtwork;
import com.norlavel.sign.WordBean;
import com.norlavel.sign.WordSignItem;

class AddWordTask implements Runnable {

    /**
     * Gives access to the selection, the presenter and the GL view, which both branches of run
     * work on.
     */
    final EditActivityBase activity;
    final int mode;
    final WordBean word;
    final InkParams inkParams;

    @Override
    public void run() {
        // Mode 1 replaces the selected word in place; any other value, such as 0, builds a new
        // item.
        if (mode == 1) {
            WordSignItem di = activity.currentHandle();
            // When the selected element is not a PictureElement nothing is replaced, and only the
            // redraw at the end runs.
            if ((di.getSelected() instanceof PictureElement)) {
                // The replacement word is fitted to the GL view's current width and height.
                di.replaceWord(word, activity.glView.getWidth(), activity.glView.getHeight());
                // Ink is set after replaceWord, so it goes to the element the handle holds once
                // the word is swapped; null keeps that element's own ink.
                if (inkParams != null) {
                    ((PictureElement) di.getSelected()).setInkParam(inkParams);
                }
                di.updateView(true);
                activity.refresh(true);
            }
        } else {
            WordSignItem item = new WordSignItem(word);
            if (inkParams != null) {
                ((PictureElement) item.getSelected()).setInkParam(inkParams);
            }
            ((SignArtwork) activity.presenter).addDrawLayer(item);
            activity.presenter.attachView(activity.glView);
            activity.refresh(true);
        }
        activity.glView.requestRedraw();
    }

    AddWordTask(EditActivityBase activity,int mode,
                       WordBean word,
                       InkParams ink){
        this.activity = activity;
        this.mode = mode;
        this.word = word;
        this.inkParams = ink;
    }
}
