/*
 * Callbacks for a view of type T being attached or detached.
 */
package com.norlavel.sign;

import android.view.View;

public interface ViewAttachListener<T extends View> {
    void onAttached(T t);

    void onDetached(T t);
}
