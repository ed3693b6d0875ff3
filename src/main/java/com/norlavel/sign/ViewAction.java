/*
 * Callback interface with one onClick method that receives the clicked View.
 */
package com.norlavel.sign;

import android.view.View;

public interface ViewAction {
    void onClick(View view);
}
