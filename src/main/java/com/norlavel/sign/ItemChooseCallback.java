/*
 * Callback for a chosen item, given its view, an ActionEvent and an int.
 */
package com.norlavel.sign;

import android.view.View;

public interface ItemChooseCallback {
    void onItemChosen(View view, ActionEvent actionEvent, int i);
}
