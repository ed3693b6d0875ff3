/*
 * Accessibility node provider that hands node creation and actions to a SessionHost. It answers
 * focus queries from the focus ids the host tracks.
 */
package com.norlavel.sign;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.os.Bundle;

class SessionCallback extends AccessibilityNodeProviderCompat {
    final SessionHost host;

    SessionCallback(SessionHost host) {
        this.host = host;
    }

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return AccessibilityNodeInfoCompat.obtain(host.createNode(virtualViewId));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return host.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int type) {
        // Type 2 reads accessibilityFocusedId; any other type reads inputFocusedId.
        int id = type == 2
                ? host.accessibilityFocusedId
                : host.inputFocusedId;
        // Integer.MIN_VALUE marks that no virtual view holds focus, giving null; otherwise a fresh
        // node is built for that id through createAccessibilityNodeInfo.
        return id == Integer.MIN_VALUE ? null : createAccessibilityNodeInfo(id);
    }
}
