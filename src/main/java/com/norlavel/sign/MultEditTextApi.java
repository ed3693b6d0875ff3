package com.norlavel.sign;

/**
 * Result of the multi-select dialog: its title (the key) and the chosen sign ids joined by ':'.
 */
public interface MultEditTextApi {
    void onInput(String key, String value);
}
