package com.norlavel.sign;

/**
 * The two choices of the sign-in dialog.
 */
public interface OnSignInListener {
    void onSignIn();

    void onCancel();
}
