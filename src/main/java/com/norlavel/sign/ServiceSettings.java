package com.norlavel.sign;

/**
 * Settings of the download TaskService; read when the service is created.
 */
class ServiceSettings {
    private static final ServiceSettings INSTANCE = new ServiceSettings();

    /** Whether the service runs its tasks as a foreground service. */
    boolean useForegroundService;

    static ServiceSettings getInstance() {
        return INSTANCE;
    }
}
