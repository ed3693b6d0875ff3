package com.norlavel.sign;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirming a notice marks its id as seen, so it is not shown again.
 */
class NoticeConfirmListener implements DialogInterface.OnClickListener {
    final Context context;
    final String sharedKey;

    NoticeConfirmListener(Context context, String sharedKey) {
        this.context = context;
        this.sharedKey = sharedKey;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Preferences.put(context, sharedKey, Boolean.TRUE);
    }
}
