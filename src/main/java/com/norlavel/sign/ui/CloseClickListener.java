/*
 * Click handler that closes the video preview by finishing its activity, whatever view was
 * clicked.
 */
package com.norlavel.sign.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
    final VideoPreviewActivity activity;

    CloseClickListener(VideoPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
