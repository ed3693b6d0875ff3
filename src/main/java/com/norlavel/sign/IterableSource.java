/*
 * Source that can hand out an Iterator over its elements.
 */
package com.norlavel.sign;

import java.util.Iterator;

public interface IterableSource<T> {
    Iterator<T> iterator();
}
