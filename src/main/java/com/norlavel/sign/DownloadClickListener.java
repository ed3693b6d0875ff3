package com.norlavel.sign;

import android.content.DialogInterface;
import android.view.View;

/**
 * A download button: in the update dialog it starts the download route for the update; on a
 * sticker set page it asks to buy the set.
 */
class DownloadClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    final UpdateDialogFragment fragment;
    final UpdateInfo updateInfo;
    final SetDetailFragment setFragment;

    DownloadClickListener(UpdateDialogFragment fragment, UpdateInfo updateInfo) {
        this.fragment = fragment;
        this.updateInfo = updateInfo;
        this.setFragment = null;
    }

    DownloadClickListener(SetDetailFragment setFragment) {
        this.fragment = null;
        this.updateInfo = null;
        this.setFragment = setFragment;
    }

    @Override
    public void onClick(View v) {
        setFragment.showDownloadDialog();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.handleUpdateAction(updateInfo);
    }
}
