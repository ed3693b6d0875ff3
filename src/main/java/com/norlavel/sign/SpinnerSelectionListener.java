/*
 * Spinner listener that disables the owning ViewHost's listener when a real item is selected.
 */
package com.norlavel.sign;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

	final ViewHost owner;
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// -1 is AdapterView.INVALID_POSITION. owner.listener is read on each event, so a listener
		// assigned later is still used.
		if (position != -1 && owner.listener != null) {
			owner.listener.setEnabled(false);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	SpinnerSelectionListener(ViewHost owner) {
		this.owner = owner;
	}
}
