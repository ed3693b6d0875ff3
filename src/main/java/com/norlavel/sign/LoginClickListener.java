package com.norlavel.sign;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.norlavel.sign.ui.FirstActivity;

/**
 * The "sign in" button of the offline prompt: opens the sign-in screen.
 */
class LoginClickListener implements DialogInterface.OnClickListener {
    final Context context;

    LoginClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, FirstActivity.class));
    }
}
