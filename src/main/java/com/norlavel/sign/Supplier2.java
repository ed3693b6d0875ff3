/*
 * Single-method interface that supplies a value of type T on demand.
 */
package com.norlavel.sign;

public interface Supplier2<T> { T get(); }
