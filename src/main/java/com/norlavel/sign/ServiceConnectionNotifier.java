package com.norlavel.sign;

/**
 * Tracks the download service's handler while the service runs, so in-process clients can reach
 * it.
 */
class ServiceConnectionNotifier {
    private static final ServiceConnectionNotifier INSTANCE = new ServiceConnectionNotifier();

    private DownloadServiceStub handler;

    static ServiceConnectionNotifier getInstance() {
        return INSTANCE;
    }

    synchronized void onConnected(DownloadServiceStub handler) {
        this.handler = handler;
    }

    synchronized void onDisconnected() {
        handler = null;
    }
}
