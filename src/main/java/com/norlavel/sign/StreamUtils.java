/*
 * Reads an input stream to its end into a byte array; the stream is left open for the caller.
 */
package com.norlavel.sign;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    public static byte[] readAllBytes(InputStream is) throws IOException {
        if (is instanceof ByteArrayInputStream) {
            // For a byte-array stream, available() is taken as the whole remaining length and read
            // in one call.
            int size = is.available();
            byte[] bytes = new byte[size];
            is.read(bytes, 0, size);
            return bytes;
        } else {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // Other streams are copied in chunks of up to 1024 bytes until read returns -1.
            byte[] buff = new byte[1024];
            while (true) {
                int readed = is.read(buff, 0, buff.length);
                if (readed == -1) {
                    break;
                }
                os.write(buff, 0, readed);
            }
            return os.toByteArray();
        }
    }

}
