package com.norlavel.sign;

import android.content.DialogInterface;

/**
 * When the style sheet shows, posts a DelayedRefreshTask so that, once the pager has created its
 * pages, the colour tab lists the sign's colours and the brush tab follows the editable and
 * draw-mode flags given to setOptions.
 */
class BgDialogShowListener implements DialogInterface.OnShowListener {
    final BgEditDialogFragment editor;

    BgDialogShowListener(BgEditDialogFragment editor) {
        this.editor = editor;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        editor.viewPager.post(new DelayedRefreshTask(this));
    }
}
