/*
 * Serves calls made on a reflection proxy, matching each one by method name together with its
 * return type or argument count. Matched calls are answered from a fixed protocol list, and the
 * chosen protocol is recorded in shared fields. Any call that matches none of them is invoked
 * reflectively on this handler itself.
 */
package com.norlavel.sign;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import okhttp3.internal.Util;

/**
 * Access to read and write Application Layer Protocol Negotiation (ALPN).
 */
 class ProtocolNegotiator implements InvocationHandler {
    /** This peer's supported protocols. */
    private final List<String> protocols;
    /**
     * Set when the proxy's unsupported method is called; this class never clears it.
     */
    boolean unsupported;
    /** The protocol the client selected. */
    String selectedProtocol;

    public ProtocolNegotiator(List<String> protocols) {
        this.protocols = protocols;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws InvocationTargetException, IllegalAccessException {
        String methodName = method.getName();
        Class<?> returnType = method.getReturnType();
        // Reflection passes null for calls with no arguments, and the empty array keeps the length
        // checks below from failing.
        if (args == null) {
            args = Util.EMPTY_STRING_ARRAY;
        }
        if (methodName.equals("supports") && Boolean.TYPE == returnType) {
            return true;
        } else if (methodName.equals("unsupported") && Void.TYPE == returnType) {
            unsupported = true;
            return null;
        } else if (methodName.equals("protocols") && args.length == 0) {
            return protocols;
        } else if ((methodName.equals("selectProtocol") || methodName.equals("select"))
                && String.class == returnType && args.length == 1
                && (args[0] instanceof List<?>)) {
            List<String> peerProtocols = (List<String>) args[0];
            // Pick the first protocol peer supports.
            for (int i = 0, size = peerProtocols.size(); i < size; i++) {
                if (protocols.contains(peerProtocols.get(i))) {
                    selectedProtocol = peerProtocols.get(i);
                    return selectedProtocol;
                }
            }
            // On no intersection, fall back to this peer's first protocol.
            selectedProtocol = protocols.get(0);
            return selectedProtocol;
        } else if ((methodName.equals("protocolSelected") || methodName.equals("selected"))
                && args.length == 1) {
            // Records the protocol the other side chose; the cast throws if the argument is not a
            // String.
            selectedProtocol = (String) args[0];
            return null;
        } else {
            return method.invoke(this, args);
        }
    }
}
