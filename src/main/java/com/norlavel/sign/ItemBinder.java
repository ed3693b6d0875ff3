package com.norlavel.sign;

import android.view.View;

/**
 * Callback that binds a Border item and its position and selection state to a view.
 */
public interface ItemBinder {
     void bindView(View view, Border item, int position, boolean isSelect);
}
