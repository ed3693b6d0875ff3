package com.norlavel.sign;

import android.os.Bundle;

/**
 * Forwards node creation and actions to the host by virtual view id.
 */
class SessionCallback extends NodeProviderDelegate {
    final SessionHost host;

    SessionCallback(SessionHost host) {
        this.host = host;
    }

    @Override
    public AccessibilityNodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
        return AccessibilityNodeInfoWrapper.obtain(host.createNode(virtualViewId));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return host.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfoWrapper findFocus(int type) {
        // Type 2 reads inputFocusedId; any other type reads accessibilityFocusedId.
        int id = type == 2
                ? host.inputFocusedId
                : host.accessibilityFocusedId;
        // Integer.MIN_VALUE means nothing holds that focus, reported as null.
        return id == Integer.MIN_VALUE ? null : createAccessibilityNodeInfo(id);
    }
}
