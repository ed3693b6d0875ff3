/*
 * A checked IOException subtype that carries only a message and no cause.
 */
package com.norlavel.sign;

import java.io.IOException;

public final class SignProcessException extends IOException {

    public SignProcessException(String message) {
        super(message);
    }
}
