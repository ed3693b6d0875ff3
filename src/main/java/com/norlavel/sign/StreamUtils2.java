/*
 * Stream copy helpers stacked from copyInt down to copyStream, which reads into a buffer until end
 * of stream and writes each chunk as it arrives, plus readBytes, which gathers a whole stream into
 * a byte array; a static block captures the platform line separator and file separator char.
 */
package com.norlavel.sign;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;

public class StreamUtils2 {

    public static final String LINE_SEPARATOR;
    public static final char FILE_SEPARATOR;

    public static int copyInt(final InputStream input, final OutputStream output) throws IOException {
        final long count = copyLong(input, output);
        // The full copy has already happened here; only the reported count becomes -1, e.g. for a
        // stream longer than Integer.MAX_VALUE bytes.
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int)count;
    }

    public static long copyLong(final InputStream input, final OutputStream output) throws IOException {
        return copyWithBuffer(input, output, 4096);
    }

    public static long copyWithBuffer(final InputStream input, final OutputStream output, final int bufferSize) throws IOException {
        return copyStream(input, output, new byte[bufferSize]);
    }

    public static long copyStream(final InputStream input, final OutputStream output, final byte[] buffer) throws IOException {
        long count = 0;
        int n = 0;
        // bufferSize must be positive: with an empty buffer read returns 0 each time and the loop
        // never sees -1.
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }

        return count;
    }

    public static byte[] readBytes(final InputStream inputStream) throws IOException {
        // try-with-resources closes only the byte array stream; the input stream stays open for
        // the caller.
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            copyInt(inputStream, out);
            return out.toByteArray();
        }
    }

    static {
        // println writes the platform line separator, so the writer's text is exactly that
        // separator.
        StringWriter sw = new StringWriter(4);
        PrintWriter pw = new PrintWriter(sw);
        pw.println();
        LINE_SEPARATOR = sw.toString();
        pw.close();
        FILE_SEPARATOR = File.separatorChar;
    }
}
