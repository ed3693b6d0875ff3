package com.norlavel.sign;

import java.util.Map;

/**
 * All calls go straight through to the backing map, so changes through the views write through.
 */
class MapViewAdapter extends ArrayMapStorage<Object, Object> {
    final IndexedArrayMap map;

    MapViewAdapter(IndexedArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    protected int indexOfKey(Object obj) {
        return this.map.indexOfKey(obj);
    }

    @Override
    protected int indexOfValue(Object obj) {
        return this.map.indexOfValue(obj);
    }

    @Override
    protected void put(Object obj, Object obj2) {
        this.map.put(obj, obj2);
    }

    @Override
    protected void clear() {
        this.map.clear();
    }

    @Override
    protected int size() {
        // The map's number of entries.
        return this.map.size();
    }

    // Keys and values are stored interleaved: key at 2 * index, value at 2 * index + 1
    @Override
    protected Object getElement(int i, int i2) {
        // Column 0 is the entry's key, column 1 its value.
        return i2 == 0 ? this.map.keyAt(i) : this.map.valueAt(i);
    }

    @Override
    protected Object setValueAt(int i, Object obj) {
        return this.map.setValueAt(i, obj);
    }

    @Override
    protected void removeAt(int i) {
        this.map.removeAt(i);
    }

    @Override
    protected Map<Object, Object> getMap() {
        return this.map;
    }
}
