/*
 * Relays a connectivity change from Glide to every listener registered on the owning AppModule. It
 * must run on the main thread.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.Util;

class ListenerNotifier implements ConnectivityListener {

	final AppModule owner;
	

	@Override
	public void onConnectivityChanged(boolean status) {
		Util.assertMainThread();
		List<ConnectivityListener> subscribedListeners;
		// copy under the lock, notify outside of it
		synchronized (owner) {
			// Copying first lets listeners register or unregister during notification without
			// changing the list being iterated.
			subscribedListeners = new ArrayList<ConnectivityListener>(owner.listeners);
		}
		for (ConnectivityListener listener : subscribedListeners) {
			listener.onConnectivityChanged(status);
		}
	}
	ListenerNotifier(AppModule module) {
		owner = module;
	}
}
