/*
 * Adapts a compat accessibility node provider to the framework AccessibilityNodeProvider API. Each
 * overridden call forwards to the wrapped delegate with the same virtual view id.
 * AccessibilityNodeInfoCompat results are unwrapped into framework AccessibilityNodeInfo objects.
 * The delegate is the only state kept.
 */
package com.norlavel.sign;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes a AccessibilityNodeProviderCompat, which works in AccessibilityNodeInfoCompat, as a framework
 * provider by unwrapping every node it returns.
 */
class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {

    final AccessibilityNodeProviderCompat delegate;

    AccessibilityNodeProviderAdapter(AccessibilityNodeProviderCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat compat = delegate.createAccessibilityNodeInfo(virtualViewId);
        // A missing node passes through as null rather than reaching unwrap.
        if (compat == null) {
            return null;
        }
        return compat.unwrap();
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text,
                                                                        int virtualViewId) {
        List<AccessibilityNodeInfoCompat> compatInfos = delegate.findAccessibilityNodeInfosByText(text,
                virtualViewId);
        // Null stays null, so callers can still tell it apart from an empty result, which becomes
        // a new empty list.
        if (compatInfos == null) {
            return null;
        }

        // A new list is needed because the element types differ. Order is kept, so compat nodes
        // [a, b] become [a.unwrap(), b.unwrap()].
        List<AccessibilityNodeInfo> infos = new ArrayList<>();
        final int infoCount = compatInfos.size();
        for (int i = 0; i < infoCount; i++) {
            infos.add(compatInfos.get(i).unwrap());
        }
        return infos;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {

        // Only a boolean comes back, so nothing needs unwrapping.
        return delegate.performAction(virtualViewId, action, arguments);
    }
}
