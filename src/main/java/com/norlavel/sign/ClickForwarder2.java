/*
 * Relays a click on a view to the owning ClickSource's item-click listener, and does nothing while
 * that listener is null.
 */
package com.norlavel.sign;

import android.view.View;

class ClickForwarder2 implements View.OnClickListener {

    final ClickSource owner;

    ClickForwarder2(ClickSource owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        // The listener is read at click time, so one set or cleared later takes effect on the next
        // click.
        if (owner.listener != null) {
            owner.listener.onItemClick(v);
        }
    }

}
