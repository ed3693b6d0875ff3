/*
 * Action callback that applies layout code 7 to its edit layer once the action finishes. The code
 * is always 7, whatever the action was.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ActionCallback;
import com.norlavel.sign.EditLayer;

class MultEditLayerAction implements ActionCallback {
    final MultEditActivity activity;
    final EditLayer editLayer;

    MultEditLayerAction(MultEditActivity multEditActivity, EditLayer editLayer) {
        this.activity = multEditActivity;
        this.editLayer = editLayer;
    }

    @Override
    public void onFinished() {
        this.editLayer.applyLayout(7);
    }
}
