/*
 * Holds one SharedConfig created when the class is initialized.
 */
package com.norlavel.sign;

public class ConfigHolder {
    static final SharedConfig INSTANCE = new SharedConfig();
}
