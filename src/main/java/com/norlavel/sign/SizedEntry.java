package com.norlavel.sign;

/**
 * A value held by {@link LruCache} together with the size it was counted with when added.
 */
final class SizedEntry<Y> {
    final Y value;
    final int size;

    SizedEntry(Y value, int size) {
        this.value = value;
        this.size = size;
    }
}
