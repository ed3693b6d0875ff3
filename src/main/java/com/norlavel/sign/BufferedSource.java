/*
 * Declares the buffered read operations of an okio Source: peeking, searching for a byte,
 * requesting bytes ahead, skipping, and reading primitives, strings and byte arrays.
 */
package com.norlavel.sign;

import java.io.EOFException;
import java.io.InputStream;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Source;

public interface BufferedSource extends Source {
    long readLongValue() throws EOFException;

    long indexOf(byte b);

    ByteString peek(long byteCount) throws EOFException;

    /**
     * Reports through its boolean result and, unlike require below, declares no EOFException.
     */
    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    InputStream inputStream();

    boolean exhausted();

    String readUtf8();

    int readIntLe() throws EOFException;

    short readShortLe() throws EOFException;

    long select(Options options);

    Buffer buffer();

    void skip(long byteCount);

    int readInt() throws EOFException;

    byte readByte() throws EOFException;

    byte[] readByteArray();

    /**
     * Takes an explicit count and, unlike readByteArray, declares EOFException.
     */
    byte[] readByteArrayOf(long byteCount) throws EOFException;

    short readShort() throws EOFException;
}
