/*
 * Byte buffer whose toString decodes its content in the owner LineReader's charset after dropping
 * one trailing carriage return.
 */
package com.norlavel.sign;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

class TrailingCrStream extends ByteArrayOutputStream {
    final LineReader owner;

    TrailingCrStream(LineReader lineReader, int i) {
        super(i);
        this.owner = lineReader;
    }

    @Override
    public String toString() {
        int toIndex = this.count;
        // Only a single final byte 13 (carriage return) is dropped, so bytes a, b, 13 give "ab",
        // and an empty buffer gives an empty string.
        if (toIndex > 0 && this.buf[toIndex - 1] == 13) {
            toIndex--;
        }
        try {
            return new String(this.buf, 0, toIndex, this.owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The decode uses the charset's own name, and a failure there is raised as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }
}
