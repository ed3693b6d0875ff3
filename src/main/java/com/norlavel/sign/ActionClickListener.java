/*
 * Turns a clicked item's position into an ActionEvent with type 3 and the position as its color,
 * and passes it to the host's action listener when one is set.
 */
package com.norlavel.sign;

import android.view.View;

class ActionClickListener implements ItemClickListener6 {
    final ToolbarHost host;

    ActionClickListener(ToolbarHost toolbarHost) {
        host = toolbarHost;
    }

    @Override
    public void onItemClick(View view, Integer position) {

        if (host.actionListener != null) {
            ActionEvent event = new ActionEvent();
            event.setType(3);
            event.setColor(position);
            host.actionListener.onAction(event);
        }
    }
}
