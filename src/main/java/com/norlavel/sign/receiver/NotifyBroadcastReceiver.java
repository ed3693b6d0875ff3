/*
 * Broadcast receiver whose onReceive is empty, so every delivered broadcast is ignored.
 */
package com.norlavel.sign.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotifyBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
