/*
 * Enumerates five states: NONE, ERROR, BUFFER, DROP and LATEST.
 */
package com.norlavel.sign;

public enum LoadingState {
    NONE,
    ERROR,
    BUFFER,
    DROP,
    LATEST,

}
