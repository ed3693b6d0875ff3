/*
 * Package-private class with an empty body and no declared members.
 */
package com.norlavel.sign;

class EmptyPackagePlaceholder {
}
