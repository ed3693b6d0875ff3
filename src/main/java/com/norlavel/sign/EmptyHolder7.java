/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.norlavel.sign;

class EmptyHolder7 {

}
