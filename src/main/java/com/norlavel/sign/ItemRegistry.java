/*
 * Registers and removes ActionModeCallback2 items, and finds one for a given ActionModeCallback.
 */
package com.norlavel.sign;

public interface ItemRegistry {
    public void registerItem(ActionModeCallback2 item);
    public void removeItem(ActionModeCallback2 item);
    public ActionModeCallback2 lookupItem(ActionModeCallback callback);
}
