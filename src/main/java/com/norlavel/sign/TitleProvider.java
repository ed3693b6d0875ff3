/*
 * Single-method interface that supplies a title as a CharSequence.
 */
package com.norlavel.sign;

public interface TitleProvider {
    CharSequence getTitle();
}
