package com.norlavel.sign;

/**
 * The colour picked in the dialog that reports through Callback.onResult.
 */
public class ColorChoice {
}
