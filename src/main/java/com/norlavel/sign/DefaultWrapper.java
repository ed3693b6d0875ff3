/*
 * Adds nothing to SavedState except a package-private no-argument constructor.
 */
package com.norlavel.sign;

class DefaultWrapper extends SavedState {
    DefaultWrapper() {
    }
}
