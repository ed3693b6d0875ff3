/*
 * Listener notified of flag, index, item list and progress value changes.
 */
package com.norlavel.sign;

import java.util.List;

public interface ValueListener {
    void onFlagChanged(boolean isCommand);
    void onIndexChanged(int index);
    void onItemsChanged(List<ItemData> items);
    void onProgressChanged(float progress);
}
