/*
 * Empty package-private class; it has no members of any kind.
 */
package com.norlavel.sign;

class PlaceholderHolder2 {}
