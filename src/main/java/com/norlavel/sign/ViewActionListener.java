/*
 * Shared click listener for a dialog's three buttons. It sends a copy of the message stored for
 * the clicked button, then always posts a message with what 1 and the dialog to the controller's
 * handler.
 */
package com.norlavel.sign;

import android.os.Message;
import android.view.View;

class ViewActionListener implements View.OnClickListener {
    final ButtonDialogController owner;

    @Override
    public void onClick(View view) {
        Message msg;
        Message msg2 = null;
        // Message.obtain(Message) copies the stored message, so the original stays available for
        // later clicks while the copy is sent.
        if (view == this.owner.firstButton && this.owner.firstButtonMessage != null) {
            msg = Message.obtain(this.owner.firstButtonMessage);
        } else if (view == this.owner.secondButton && this.owner.secondButtonMessage != null) {
            msg = Message.obtain(this.owner.secondButtonMessage);
        } else if (view != this.owner.thirdButton || this.owner.thirdButtonMessage == null) {
            msg = msg2;
        } else {
            msg2 = Message.obtain(this.owner.thirdButtonMessage);
            msg = msg2;
        }
        if (msg != null) {
            msg.sendToTarget();
        }
        this.owner.handler.obtainMessage(1, this.owner.dialog).sendToTarget();
    }

    ViewActionListener(ButtonDialogController controller) {
        this.owner = controller;
    }
}
