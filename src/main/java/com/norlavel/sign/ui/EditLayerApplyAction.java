/*
 * Action callback that, once finished, applies its stored action code to one edit layer through
 * applyLayout.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ActionCallback;
import com.norlavel.sign.EditLayer;

class EditLayerApplyAction implements ActionCallback {
    final EditActivity activity;
    final EditLayer editLayer;
    final int action;

    EditLayerApplyAction(EditActivity editActivity, EditLayer editLayer, int i) {
        this.activity = editActivity;
        this.editLayer = editLayer;
        this.action = i;
    }

    @Override
    public void onFinished() {
        // The code is fixed at construction, so each pending action keeps its own value.
        this.editLayer.applyLayout(this.action);
    }
}
