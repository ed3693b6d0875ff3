/*
 * A single-method callback that reports a changed index in a ListSelectionDialog.
 */
package com.norlavel.sign;

public interface ItemCallback{
	void onItemChanged(ListSelectionDialog dialog, int index);

}
