/*
 * Empty package-private class that declares no fields or methods.
 */
package com.norlavel.sign;

class PlaceholderBuilder {}
