/*
 * Callback reporting a MaterialButton and its new checked state.
 */
package com.norlavel.sign;

import com.google.android.material.button.MaterialButton;

public interface ButtonCheckListener {

    void onCheckedChanged(MaterialButton button, boolean isChecked);
}
