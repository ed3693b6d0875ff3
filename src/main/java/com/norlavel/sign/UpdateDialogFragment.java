/*
 * Dialog that announces an app update from an UpdateInfo carried in its arguments and acts on the
 * download source. newInstance packs the info, and showDialog adds the dialog only when none with
 * its tag exists. onCreateDialog builds the buttons; a forced update makes the dialog
 * non-cancelable and adds an exit button.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UpdateDialogFragment extends DialogFragment {
    final void handleUpdateAction(UpdateInfo updateInfo) {
        // DOWNLOAD_APP does nothing here, and DOWNLOAD_BROWSER opens the URL with an ACTION_VIEW
        // intent. Any other source opens the app market.
        DownloadSource downloadSource = DownloadSource.fromCode(updateInfo.getUpdateType());
        String downloadUrl = updateInfo.getDownloadUrl();
        switch (downloadSource) {
            case DOWNLOAD_APP:
                return;
            case DOWNLOAD_BROWSER:
                Uri downloadUri = Uri.parse(downloadUrl);
                startActivity(new Intent("android.intent.action.VIEW", downloadUri));
                return;
            default:
                AppUtils.openMarket(getActivity());
                return;
        }
    }

    public static UpdateDialogFragment newInstance(UpdateInfo updateInfo) {
        Bundle bundle = new Bundle();
        UpdateDialogFragment f = new UpdateDialogFragment();
        bundle.putParcelable("PARAM_UPDATE_INFO", updateInfo);
        f.setArguments(bundle);
        return f;
    }

    public void showDialog(FragmentManager fm) {
        // A fragment under the same tag means the dialog is already shown or pending, so a second
        // copy is not added.
        DialogFragment fragment = (DialogFragment) fm.findFragmentByTag("UpdateDialog");
        if (fragment != null) {
            return;
        }
        super.show(fm, "UpdateDialog");
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final UpdateInfo updateInfo = (UpdateInfo) getArguments().getParcelable("PARAM_UPDATE_INFO");
        if (updateInfo == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(updateInfo.getUpdateTitle()).setMessage(updateInfo.getUpdateContent()).setPositiveButton("下载", new DownloadClickListener(this, updateInfo));
        Dialog dialog;
        if (updateInfo.isForceUpdate()) {
            // Turning off cancel blocks dismissal by back press or by a touch outside the dialog.
            setCancelable(false);
            DialogInterface.OnClickListener cancelListener = new ExitClickListener(this);
            builder.setNeutralButton("退出", cancelListener);
            dialog = builder.create();
            dialog.setOnShowListener(new ForceUpdateShowListener(this, dialog, updateInfo));
            return dialog;
        }
        // A null listener on the negative button simply dismisses the dialog.
        builder.setNegativeButton("取消", null);
        return builder.create();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public void onDetach() {
        super.onDetach();
    }
}
