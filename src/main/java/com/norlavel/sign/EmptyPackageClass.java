/*
 * Package-private class with no declared fields, constructors or methods.
 */
package com.norlavel.sign;

class EmptyPackageClass {}
