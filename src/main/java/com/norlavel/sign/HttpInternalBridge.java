/*
 * Implements each HttpInternal hook with a single call on the object it is given: header lines and
 * unvalidated headers on the builder, a connection spec on the socket, and get, put, idle release
 * and route database on the pool.
 */
package com.norlavel.sign;

import javax.net.ssl.SSLSocket;

final class HttpInternalBridge extends HttpInternal {
    @Override
    public void addHeaderLine(HeadersBuilder builder, String headerLine) {
        builder.addLine(headerLine);
    }

    @Override
    public void addHeader(HeadersBuilder builder, String name, String value) {
        builder.addUnvalidated(name, value);
    }

    @Override
    public void applyConnectionSpec(ConnectionSpec spec, SSLSocket sSLSocket, boolean z) {
        spec.apply(sSLSocket, z);
    }

    @Override
    public RealConnection acquireConnection(ConnectionPool pool, Address address, StreamAllocation allocation) {
        return pool.get(address, allocation);
    }

    @Override
    public void putConnection(ConnectionPool pool, RealConnection connection) {
        pool.put(connection);
    }

    @Override
    public boolean releaseIfIdle(ConnectionPool pool, RealConnection connection) {
        // Passes on the pool's answer to whether the now idle connection was released.
        return pool.connectionBecameIdle(connection);
    }

    @Override
    public RouteDatabase getRouteDatabase(ConnectionPool pool) {
        return pool.routeDatabase;
    }
}
