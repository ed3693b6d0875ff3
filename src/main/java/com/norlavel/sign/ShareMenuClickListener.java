/*
 * Click handler that maps four share-menu views to option codes 1 to 4 and passes the code to an
 * option listener.
 */
package com.norlavel.sign;

import android.view.View;

class ShareMenuClickListener implements View.OnClickListener {

	final OnPayOptionSelectedListener listener;

	@Override
	public void onClick(View view) {
		// Views with other ids do nothing, and a null listener silently drops the click.
		int viewId = view.getId();
		if (viewId == R.id.shareQQ) {
			if (listener != null) {
				listener.onOptionSelected(1);
			}
		} else if (viewId == R.id.line2) {
			if (listener != null) {
				listener.onOptionSelected(2);
			}
		} else if (viewId == R.id.shareWechat) {
			if (listener != null) {
				listener.onOptionSelected(3);
			}
		} else if (viewId == R.id.line1) {
			if (listener != null) {
				listener.onOptionSelected(4);
			}
		}
	}

	ShareMenuClickListener(OnPayOptionSelectedListener listener) {
		this.listener = listener;
	}
}
