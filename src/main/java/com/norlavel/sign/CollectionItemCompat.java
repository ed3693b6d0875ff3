/*
 * Wraps an AccessibilityNodeInfo.CollectionItemInfo in an Object field. obtain passes its six
 * arguments unchanged to the platform factory; rowIndex 2 with rowSpan 1 describes one cell in the
 * third row.
 */
package com.norlavel.sign;

import android.view.accessibility.AccessibilityNodeInfo;

public class CollectionItemCompat {
    final Object info;

    CollectionItemCompat(Object obj) {
        this.info = obj;
    }

    public static CollectionItemCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new CollectionItemCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }
}
