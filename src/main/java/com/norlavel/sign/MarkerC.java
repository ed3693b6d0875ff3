package com.norlavel.sign;

/**
 * Package-private class with no fields, methods or constructors declared.
 */
class MarkerC {
}
