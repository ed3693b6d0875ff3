/*
 * Tracks network connectivity through a ConnectivityManager obtained from Glide's supplier.
 * isReady records whether an active network exists, then registers the default network callback,
 * which is a DefaultNetworkCallback bound to this monitor. It returns false if registration throws
 * a RuntimeException. reset unregisters that same callback.
 */
package com.norlavel.sign;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

final class NetworkMonitor implements StatusCallback {
    private final ConnectivityManager.NetworkCallback networkCallback = new DefaultNetworkCallback(this);
    private final GlideSupplier<ConnectivityManager> connectivityManager;
    final ConnectivityListener listener;
    boolean connected;

    NetworkMonitor(GlideSupplier<ConnectivityManager> connectivityManager, ConnectivityListener startUpStatusListener) {
        this.connectivityManager = connectivityManager;
        this.listener = startUpStatusListener;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public boolean isReady() {
        // Set before registering, so connected holds a value even when registration fails.
        this.connected = this.connectivityManager.get().getActiveNetwork() != null;
        try {
            this.connectivityManager.get().registerDefaultNetworkCallback(this.networkCallback);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void reset() {
        this.connectivityManager.get().unregisterNetworkCallback(this.networkCallback);
    }
}
