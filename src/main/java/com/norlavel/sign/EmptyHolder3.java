/*
 * An empty class with package access; it has no fields or methods.
 */
package com.norlavel.sign;

class EmptyHolder3 {
}
