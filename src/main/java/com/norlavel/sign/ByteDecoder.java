/*
 * Decodes a byte array into a Data value, whose class getDataClass reports.
 */
package com.norlavel.sign;

public interface ByteDecoder<Data> {
    public abstract Class<Data> getDataClass();

    Data decode(byte[] bytes);

}
