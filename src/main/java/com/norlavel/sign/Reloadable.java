/*
 * Declares a single reload() operation that implementers perform on request.
 */
package com.norlavel.sign;

public interface Reloadable {
    void reload();
}
