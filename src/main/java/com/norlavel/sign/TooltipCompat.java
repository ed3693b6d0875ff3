/*
 * Sets a view's tooltip text, using the framework method on Android O and above and the AndroidX
 * helper on older releases.
 */
package com.norlavel.sign;

import android.os.Build;
import android.view.View;

public class TooltipCompat {
	public static void setTooltip(View view, CharSequence toolTipText) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			view.setTooltipText(toolTipText);
		} else {
			androidx.appcompat.widget.TooltipCompat.setTooltipText(view, toolTipText);
		}
	}
}
