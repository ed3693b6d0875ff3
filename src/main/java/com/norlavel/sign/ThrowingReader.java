/*
 * Throws AssertionError from close() and read(char[], int, int). Reader's other read methods go
 * through the latter, so any read fails.
 */
package com.norlavel.sign;

import java.io.Reader;

/**
 * Reader that fails on every call.
 */
class ThrowingReader extends Reader {

    @Override
    public void close() {
        throw new AssertionError();
    }

    @Override
    public int read(char[] cbuf, int offset, int count) {
        throw new AssertionError();
    }

}
