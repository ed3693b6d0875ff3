/*
 * Final step of the puzzle save.
 */
package com.norlavel.sign.ui;

import android.text.TextUtils;

import com.norlavel.sign.Callback2;
import com.norlavel.sign.DialogUtils;

class PuzzleShareCallback implements Callback2<String> {
    final PuzzleActivity activity;

    PuzzleShareCallback(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override
    public void call(String str) {
        // Saving is cleared and the dialog closed even when no path came back. Only a non-empty
        // path opens the share screen.
        this.activity.saving = false;
        DialogUtils.dismissDialog();
        if (!TextUtils.isEmpty(str)) {
            ShareActivity.start(this.activity, str);
        }
    }
}
