/*
 * Contract for objects that can refresh and report an int count.
 */
package com.norlavel.sign;

public interface Refreshable {
    void refresh();
    int count();
}
