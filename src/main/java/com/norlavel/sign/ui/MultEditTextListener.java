/*
 * Text-input callback that passes both entered strings, in order, to requestMultSign.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.MultEditTextApi;

class MultEditTextListener implements MultEditTextApi {
    final MultEditActivity activity;

    MultEditTextListener(MultEditActivity multEditActivity) {
        this.activity = multEditActivity;
    }

    @Override
    public void onInput(String str, String str2) {
        this.activity.requestMultSign(str, str2);
    }
}
