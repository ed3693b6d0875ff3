/*
 * Interface with two abstract methods, a boolean isReady query and a no-argument reset.
 */
package com.norlavel.sign;

interface StatusCallback {
    public boolean isReady();

    public void reset();
}
