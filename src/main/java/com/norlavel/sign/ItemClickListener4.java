/*
 * Click listener tied to one position. On click it reports that position to the host fragment's
 * listener as a color change and does nothing if no listener is set.
 */
package com.norlavel.sign;

import android.view.View;

class ItemClickListener4 implements View.OnClickListener {

    final BorderEditDialogFragment host;
    final int position;

    public void onClick(View view) {
        if (this.host.listener != null) {
            this.host.listener.onColorChanged(this.position);
        }
    }

    ItemClickListener4(BorderEditDialogFragment fragment, int i) {
        this.host = fragment;
        this.position = i;
    }
}
