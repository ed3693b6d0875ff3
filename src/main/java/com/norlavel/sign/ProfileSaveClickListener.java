/*
 * Checks the profile dialog on Save: a nickname that is empty after trimming shows a toast and
 * keeps the dialog open. Otherwise the dialog is dismissed and the listener, if set, gets the
 * trimmed nickname, introduction and contact.
 */
package com.norlavel.sign;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Save of the profile dialog: needs a nickname, then closes the dialog and hands nickname,
 * introduction and contact to the listener.
 */
class ProfileSaveClickListener implements View.OnClickListener {
    final SignCallback listener;
    final EditText nickNameInput;
    final EditText introductionInput;
    final EditText contactInput;
    final Context context;
    final AlertDialog dialog;

    ProfileSaveClickListener(SignCallback listener, EditText nickNameInput, EditText introductionInput, EditText contactInput, Context context, AlertDialog dialog) {
        this.listener = listener;
        this.nickNameInput = nickNameInput;
        this.introductionInput = introductionInput;
        this.contactInput = contactInput;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String nickName = nickNameInput.getText().toString().trim();
        // The text is trimmed first, so a nickname of only spaces counts as empty.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(context, "昵称不能为空");
            return;
        }
        dialog.dismiss();
        // With no listener the dialog still closes, but the input is dropped.
        if (listener != null) {
            listener.onSubmit(nickName, introductionInput.getText().toString().trim(), contactInput.getText().toString().trim());
        }
    }
}
