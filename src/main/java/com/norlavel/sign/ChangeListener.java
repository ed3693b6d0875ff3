package com.norlavel.sign;

public interface ChangeListener {
    /**
     * Receives both the old and the new state of an item.
     */
    void onChanged(GiftCodeItem item, ItemState oldState, ItemState newState);
}
