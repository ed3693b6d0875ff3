/*
 * Lets a view's framework accessibility calls reach an AccessibilityDelegateWrapper. Each override
 * passes the host and its arguments straight on, and any boolean the wrapper returns goes back
 * unchanged. Only the node-info and node-provider calls change types on the way.
 */
package com.norlavel.sign;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * Framework accessibility delegate that forwards every call to an AccessibilityDelegateWrapper,
 * wrapping node infos and providers into their compat types.
 */
final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
    /**
     * This is the only state, set once at construction and never null-checked, so every call
     * depends on it.
     */
    private final AccessibilityDelegateWrapper compat;

    AccessibilityDelegateAdapter(AccessibilityDelegateWrapper compat) {
        this.compat = compat;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return compat.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The framework node is wrapped, not copied, so edits the wrapper makes through the compat
        // type land on the same info object the framework reads.
        compat.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info));
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return compat.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        compat.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        compat.sendAccessibilityEventUnchecked(host, event);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProviderCompat provider = compat.getAccessibilityNodeProvider(host);
        // getProvider returns an Object, hence the cast. When the wrapper supplies no provider,
        // null is returned and the framework keeps its default node handling.
        return provider != null ? (AccessibilityNodeProvider) provider.getProvider() : null;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The framework method name differs from the wrapper's; the action id and arguments pass
        // through unchanged.
        return compat.performAction(host, action, args);
    }
}
