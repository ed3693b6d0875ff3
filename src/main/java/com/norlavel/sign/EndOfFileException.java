/*
 * IOException with a fixed message; only code in this package can create it, because the
 * constructor is package-private.
 */
package com.norlavel.sign;

import java.io.IOException;

public final class EndOfFileException extends IOException {

    EndOfFileException() {

        super("Unexpectedly reached end of a file");
    }
}
