/*
 * Generic test on an item that can also report that item's position.
 */
package com.norlavel.sign;

interface ItemMatcher<T> {

    int getPosition(T item);

    boolean matches(T item);
}
