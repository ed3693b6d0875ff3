/*
 * Declares a package-private class with no members or behavior.
 */
package com.norlavel.sign.view;

class EmptyPlaceholder {
}
