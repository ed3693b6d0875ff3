/*
 * Final step of the multi-edit save.
 */
package com.norlavel.sign.ui;

import android.text.TextUtils;

import com.norlavel.sign.Callback2;
import com.norlavel.sign.DialogUtils;

class MultEditShareCallback implements Callback2<String> {
    final MultEditActivity activity;

    MultEditShareCallback(MultEditActivity multEditActivity) {
        this.activity = multEditActivity;
    }

    @Override
    public void call(String str) {
        // The saving flag and the dialog are cleared before the path check, so they reset even
        // when the save produced no path. The share screen opens only for a non-empty path.
        this.activity.saving = false;
        DialogUtils.dismissDialog();
        if (!TextUtils.isEmpty(str)) {
            ShareActivity.start(this.activity, str);
        }
    }
}
