/*
 * Callback receiving the dialog and its resulting cp and sn strings.
 */
package com.norlavel.sign;

public interface SignResultListener {
    void onSignResult(NameDialogFragment dialog, String resultCP, String resultSN);
}
