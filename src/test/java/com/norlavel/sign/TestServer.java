package com.norlavel.sign;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;

/**
 * Test helper: one stand-in API server per test sandbox, with the settings sign.api.url and
 * sign.qq.url pointing the app's client and its QQ profile request at it, and a wait that runs
 * the main looper while the network threads answer.
 */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("sign.api.url", server.baseUrl());
            System.setProperty("sign.qq.url", server.baseUrl() + "qq/");
        }
        return server;
    }

    /** Points the app's client at a port where nothing listens; reachable() points it back here. */
    public static void unreachable() throws IOException {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("sign.api.url", "http://localhost:" + closedPort + "/");
        new ApiClientHolder();
    }

    public static void reachable() {
        System.setProperty("sign.api.url", get().baseUrl());
        new ApiClientHolder();
    }

    /** Runs the main looper until done holds; fails after 10 seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
