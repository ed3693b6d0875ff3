/*
 * Combines ErrorHandler behavior with the EmptyMarkerInterface type and adds no members.
 */
package com.norlavel.sign;

public abstract class AbstractDelegate extends ErrorHandler implements EmptyMarkerInterface {
}
