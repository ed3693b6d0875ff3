package com.norlavel.sign;

/**
 * Static entry points that only forward to ReadOnlyFlowKt and SuspendMarker.
 */
public final class CoroutineFacade extends SuspendMarker {

    public static ScopeHandle asReadOnly(ScopeHandle scopeHandle) {
        return ReadOnlyFlowKt.asReadOnly(scopeHandle);
    }

    public static Object getMarker() {
        return SuspendMarker.getMarker();
    }
}
