/*
 * Runnable that, when run, applies the stored ActionEvent as the board style of the activity's
 * signBoard.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ActionEvent;

class EditSelectTask implements Runnable {
    final EditActivity activity;
    final ActionEvent item;

    @Override
    public void run() {
        activity.signBoard.setBoardStyle(item);
    }

    EditSelectTask(EditActivity editActivity, ActionEvent actionEvent) {
        this.activity = editActivity;
        this.item = actionEvent;
    }
}
