/*
 * Receives sign events as an option name together with a Bundle of arguments.
 */
package com.norlavel.sign;

import android.os.Bundle;

public interface OnSignEventListener {
    void onEvent(String option, Bundle args);
}
