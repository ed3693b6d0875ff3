/*
 * Holds an arguments Bundle for subclasses, storing the reference exactly as it is passed in.
 */
package com.norlavel.sign;

import android.os.Bundle;

public abstract class BundleHolder {
    Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
