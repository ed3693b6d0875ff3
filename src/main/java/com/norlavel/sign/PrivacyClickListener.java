package com.norlavel.sign;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norlavel.sign.ui.H5Activity;

/**
 * Clicks of the privacy policy dialog: the two links open the policy and the agreement, confirm
 * stores the accepted version and runs the task, cancel closes the dialog and leaves the screen.
 */
class PrivacyClickListener implements View.OnClickListener {
    final Context context;
    final String currentVersion;
    final Task task;
    final AlertDialog dialog;

    PrivacyClickListener(Context context, String currentVersion, Task task, AlertDialog dialog) {
        this.context = context;
        this.currentVersion = currentVersion;
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.private_tv) {
            H5Activity.start(context, "https://sign.example:8443/private5.html");
        } else if (id == R.id.agreenment_tv) {
            H5Activity.start(context, "https://sign.example:8443/agreement.html");
        } else if (id == R.id.btnConfirm) {
            Preferences.put(context, "SETTING_USER_PRIVATE", "" + currentVersion);
            dialog.dismiss();
            if (task != null) {
                task.execute();
            }
        } else if (id == R.id.btnCancel) {
            // Without consent the app is not used: the dialog closes and so does the screen.
            dialog.dismiss();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
