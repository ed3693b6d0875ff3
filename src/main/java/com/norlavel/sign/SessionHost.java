package com.norlavel.sign;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Host of virtual accessibility views: builds their nodes, performs their actions and tracks
 * which virtual view has input and accessibility focus (Integer.MIN_VALUE for none).
 */
abstract class SessionHost {
    int inputFocusedId = Integer.MIN_VALUE;
    int accessibilityFocusedId = Integer.MIN_VALUE;

    abstract AccessibilityNodeInfoCompat createNode(int virtualViewId);

    abstract boolean performAction(int virtualViewId, int action, Bundle arguments);
}
