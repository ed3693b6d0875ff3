/*
 * Handles the saved-image path. It restores the board's template, clears the saving flag and
 * closes the waiting dialog, then opens sharing only for a non-empty path.
 */
package com.norlavel.sign.ui;

import android.text.TextUtils;

import com.norlavel.sign.AppFlags;
import com.norlavel.sign.Callback2;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.HandAnchor;

class EditShareCallback implements Callback2<String> {

    final EditActivity activity;
    final HandAnchor shareInfo;

    EditShareCallback(EditActivity activity, HandAnchor shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    @Override
    public void call(String result) {
        activity.signBoard.setTemplate(shareInfo);
        activity.saving = false;
        DialogUtils.dismissDialog();
        // A null or empty path returns here, after the cleanup, so the board and flag are reset
        // even when nothing was saved.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        AppFlags.count++;
        ShareActivity.start(activity, result);
    }
}
