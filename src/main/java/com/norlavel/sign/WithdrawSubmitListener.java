package com.norlavel.sign;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Submit of the withdraw dialog: all three fields are required; they go to the callback as
 * account type, bank (or platform) name and account number.
 */
class WithdrawSubmitListener implements DialogInterface.OnClickListener {
    final Context context;
    final EditText typeInput;
    final EditText bankInput;
    final EditText numberInput;
    final SignCallback callback;

    WithdrawSubmitListener(Context context, EditText typeInput, EditText bankInput, EditText numberInput, SignCallback callback) {
        this.context = context;
        this.typeInput = typeInput;
        this.bankInput = bankInput;
        this.numberInput = numberInput;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String type = typeInput.getText().toString().trim();
        String bank = bankInput.getText().toString().trim();
        String number = numberInput.getText().toString().trim();
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(bank) || TextUtils.isEmpty(number)) {
            ToastUtil.show(context, "请填写完整的收款信息");
            return;
        }
        callback.onSubmit(type, bank, number);
    }
}
