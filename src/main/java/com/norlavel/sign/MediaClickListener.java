/*
 * Passes a tap on the picked image to the adapter's listener with the position given at
 * construction; nothing happens while the adapter has no listener.
 */
package com.norlavel.sign;

import android.view.View;

/**
 * Tapping a picked image removes it from the selection.
 */
class MediaClickListener implements View.OnClickListener {
    final MediaListAdapter adapter;
    final int position;

    MediaClickListener(MediaListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onSelectedRemove(position);
        }
    }
}
