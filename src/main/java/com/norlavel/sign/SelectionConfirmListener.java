/*
 * When a dialog's confirm button is clicked, joins the signIds of at most maxCount selected
 * SignItems with colons. It passes that string under key to the callback, then dismisses the
 * dialog.
 */
package com.norlavel.sign;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class SelectionConfirmListener implements View.OnClickListener {

    final MultEditTextApi callback;

    final int maxCount;

    final List items;

    final String key;

    final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public void onClick(View v) {
        // With no callback, the click does nothing and the dialog stays open.
        if (callback != null) {

            // Keeps only the first maxCount items and copies that sub-list: with 5 items and
            // maxCount 3, the first three are used.
            List edItems = maxCount < items.size() ? new ArrayList(items.subList(0, maxCount)) : items;

            String value = "";
            // A colon follows every id except the last, so ids 7, 9 and 12 give "7:9:12", and an
            // empty list gives an empty string.
            for (int i = 0; i < edItems.size(); i++) {
                if (i == edItems.size() - 1) {
                    value += ((SignItem) edItems.get(i)).getSignId();
                } else {
                    value += ((SignItem) edItems.get(i)).getSignId() + ":";
                }
            }

            callback.onInput(key, value);

            dialog.dismiss();
        }
    }

    SelectionConfirmListener(MultEditTextApi callback, int maxCount, List items, String key, androidx.appcompat.app.AlertDialog dialog) {
        this.callback = callback;
        this.maxCount = maxCount;
        this.items = items;
        this.key = key;
        this.dialog = dialog;
    }
}
