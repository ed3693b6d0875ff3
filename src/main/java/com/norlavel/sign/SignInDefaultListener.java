package com.norlavel.sign;

import android.content.Context;

import com.norlavel.sign.ui.FirstActivity;

/**
 * Default choices of the sign-in dialog: signing in opens the sign-in screen, cancel does nothing.
 */
class SignInDefaultListener implements OnSignInListener {
    final Context context;

    SignInDefaultListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSignIn() {
        FirstActivity.start(context);
    }

    @Override
    public void onCancel() {
    }
}
