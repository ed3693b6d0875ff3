/*
 * Interface declaring no methods; implementing it adds no behavior.
 */
package com.norlavel.sign;

public interface EmptyMarkerInterface {}
