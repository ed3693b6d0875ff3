/*
 * Click listener bound to one position. It forwards the clicked view and that position to the
 * ColorAdapter's itemClickListener, which is read at click time and skipped if null.
 */
package com.norlavel.sign;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final ColorAdapter host;
    final Integer position;

    @Override
    public void onClick(View v) {
        if (host.itemClickListener != null) {
            host.itemClickListener.onItemClick(v, position);
        }
    }

    PositionClickListener(ColorAdapter host, Integer position) {
        this.host = host;
        this.position = position;
    }
}
