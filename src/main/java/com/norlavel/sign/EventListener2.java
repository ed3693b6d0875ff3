/*
 * Callback for typed events with a count and stats, for ticks, and for actions.
 */
package com.norlavel.sign;

import android.content.Context;

public interface EventListener2 {
	void onEvent(Context context, int type, int times, Object stats);

	void onTick(long now);

	void onAction(OutputObserver sent);
}
