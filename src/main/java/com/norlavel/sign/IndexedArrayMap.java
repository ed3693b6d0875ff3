package com.norlavel.sign;

import androidx.collection.ArrayMap;

/**
 * ArrayMap that can also look entries up by value.
 */
class IndexedArrayMap extends ArrayMap<Object, Object> {

    /** Index of the first entry holding the value, or -1. */
    public int indexOfValue(Object value) {
        for (int i = 0, n = size(); i < n; i++) {
            if (ObjectsUtil.equal(valueAt(i), value)) {
                return i;
            }
        }
        return -1;
    }
}
