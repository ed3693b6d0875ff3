/*
 * Click listener that forwards each click to the owner's clickListener, read at click time, and
 * ignores clicks while that listener is null.
 */
package com.norlavel.sign;

import android.view.View;

class ClickForwarder implements View.OnClickListener {
    final ClickHost owner;

    @Override
    public void onClick(View view) {
        if (this.owner.clickListener != null) {
            this.owner.clickListener.onClicked(view);
        }
    }

    ClickForwarder(ClickHost owner) {
        this.owner = owner;
    }
}
