/*
 * Single-method contract for anything that can be closed by calling dismiss.
 */
package com.norlavel.sign;

public interface Dismissible {

    void dismiss();
}
