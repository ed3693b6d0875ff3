/*
 * A single-method callback that reports a clicked view inside an ExportDialog.
 */
package com.norlavel.sign;

import android.view.View;

public interface ViewClickCallback{
	void onViewClicked(ExportDialog dialog, View view);
}
