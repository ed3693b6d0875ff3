/*
 * Converts between a String and a typed Data value and reports that type.
 */
package com.norlavel.sign;

import java.io.IOException;

public interface DataCodec<Data> {

    Data decode(String str);

    void encode(Data data) throws IOException;

    Class<Data> getDataClass();
}
