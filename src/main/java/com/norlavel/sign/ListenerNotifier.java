package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards a status change to every listener registered on the owner.
 */
class ListenerNotifier implements StatusListener {

	final AppModule owner;
	

	@Override
	public void onStatusChanged(boolean status) {
		ThreadUtil.checkThread();
		List<StatusListener> subscribedListeners;
		// copy under the lock, notify outside of it
		synchronized (owner) {
			subscribedListeners = new ArrayList<StatusListener>(owner.listeners);
		}
		// Callbacks run on the snapshot, so listeners can subscribe or unsubscribe during
		// notification.
		for (StatusListener listener : subscribedListeners) {
			listener.onStatusChanged(status);
		}
	}
	ListenerNotifier(AppModule module) {
		owner = module;
	}
}
