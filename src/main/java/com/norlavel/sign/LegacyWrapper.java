/*
 * Adds nothing to BaseWrapper except a package-private no-argument constructor.
 */
package com.norlavel.sign;

class LegacyWrapper extends BaseWrapper {
    LegacyWrapper() {
    }
}
