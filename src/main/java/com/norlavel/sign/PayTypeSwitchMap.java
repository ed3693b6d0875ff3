/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.norlavel.sign;

class PayTypeSwitchMap {
}
