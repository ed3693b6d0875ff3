package com.norlavel.sign;

import android.net.ConnectivityManager;
import android.net.Network;

import com.bumptech.glide.util.Util;

/**
 * Default-network callback of {@link NetworkMonitor}: network gained or lost is passed on the main
 * thread to the monitor's listener, only when the connected state really changes.
 */
final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final NetworkMonitor monitor;

    DefaultNetworkCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        postConnectivityChange(true);
    }

    @Override
    public void onLost(Network network) {
        postConnectivityChange(false);
    }

    private void postConnectivityChange(final boolean connected) {
        Util.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean wasConnected = monitor.connected;
                monitor.connected = connected;
                if (wasConnected != connected) {
                    monitor.listener.onConnectivityChanged(connected);
                }
            }
        });
    }
}
