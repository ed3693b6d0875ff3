/*
 * Turns toolbar and popup action clicks into DrawActivity operations, keyed by view id. History
 * changes follow one order: the stroke history is changed on the calling thread first, then a
 * runnable is queued on the GL view to rebuild or redraw the renderer from it. Apart from the ink
 * dialog case, each branch assumes currentElement() is not null.
 */
package com.norlavel.newsign.ui.draw;

import android.view.View;

import com.norlavel.sign.ClickCallback;
import com.norlavel.sign.ColorDialogFragment;
import com.norlavel.sign.InkParamEditDialog;

class DrawToolbarClickListener implements ClickCallback {
    final DrawActivity activity;

    DrawToolbarClickListener(DrawActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296389:
                // back
                activity.finish();
                break;
            case 2131296439:
                if (activity.currentElement() == null) break;
                InkParamEditDialog.show(activity, activity.currentElement().getInkParam());
                break;
            case 2131296498:
                // colour picker, created on first use
                if (activity.colorDialog == null) {
                    activity.colorDialog = ColorDialogFragment.open(activity);
                } else {
                    // Later taps reuse the same fragment instead of building a new one.
                    activity.colorDialog.show(activity.getSupportFragmentManager(), "DrawerColorBottomDialogFragment");
                }
                break;
            case 2131296537:
                activity.currentElement().resetStrokes();
                activity.glView.queueOnGl(new ClearCanvasRunnable(this));
                break;
            // Goes through the same export as the save button.
            case 2131296600:
                activity.exportAndFinish();
                break;
            case 2131296952:
                // Here the GL rebuild is queued before the replay starts.
                activity.glView.queueOnGl(new ResetRunnable(this));
                activity.currentElement().getStrokeHistory().exportTo(activity.glView, null);
                break;
            case 2131297005:
                activity.currentElement().getStrokeHistory().redo();
                activity.glView.queueOnGl(new RedoRunnable(this));

                break;
            // Unlike the reset-and-rebuild case above, this clears the history without queuing any
            // GL work.
            case 2131297037:
                activity.clearStrokes();
                break;
            case 2131297237:
                // undo must run before UndoRunnable is queued, so the redraw sees the changed
                // history.
                activity.currentElement().getStrokeHistory().undo();
                activity.glView.queueOnGl(new UndoRunnable(this));
                break;
            default:
                break;
        }
    }
}
