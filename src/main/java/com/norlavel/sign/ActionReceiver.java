/*
 * Forwards every broadcast it receives to the owner's onActionReceived, without reading the
 * context or intent.
 */
package com.norlavel.sign;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActionReceiver extends BroadcastReceiver {
    final ReceiverOwner owner;

    ActionReceiver(ReceiverOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.onActionReceived();
    }
}
