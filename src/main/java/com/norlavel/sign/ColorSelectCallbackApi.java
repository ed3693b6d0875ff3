package com.norlavel.sign;

import android.view.View;

/**
 * A tap on a colour in a colour grid: its view, the colour and its position.
 */
public interface ColorSelectCallbackApi {
    void onItemSelected(View view, int color, int position);
}
