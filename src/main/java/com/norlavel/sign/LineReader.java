package com.norlavel.sign;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Splits a byte stream into lines ending in LF and drops a CR directly before the LF. Only
 * CharsetConstants2.DEFAULT is accepted. All reads and close() lock on the input stream.
 */
class LineReader implements Closeable{
    private final InputStream input;
    private byte[] buf;
    private int pos;
    private int end;
    final Charset charset;

    public LineReader(InputStream in,Charset defaultCharset){
        this(in, 8192,defaultCharset);
    }
    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }

        if (!(charset.equals(StandardCharsets.US_ASCII))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.input = in;
        this.charset = charset;
        this.buf = new byte[capacity];
    }
    private void fill() throws IOException {

        // Overwrites the buffer from index 0, so callers must consume or copy pending bytes first.
        // End of stream raises EOFException instead of returning.
        int result = input.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }

        pos = 0;
        end = result;
    }


    /**
     * buf set to null marks the reader closed. A second close() does nothing, and readLine() then
     * throws.
     */
    @Override
    public void close() throws IOException {
        synchronized (input) {
            if (buf != null) {
                buf = null;
                input.close();
            }
        }
    }

    /**
     * True only after a refill failed partway through a line that spans buffers, because end is
     * set to -1 before that refill.
     */
    public boolean isEndOfStream() {
        return end == -1;
    }
    public String readLine() throws IOException {
        synchronized (input) {
            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fill()}
            // throw again if that happens; thus we need to handle end == -1 as well as end == pos.
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= end) {
                fill();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // The CR check only sees bytes in the current buffer.
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new TrailingCrStream(this,(end - pos) + 80);

            while (true) {
                // The remainder must be copied before fill() overwrites the buffer.
                out.write(buf, pos, end - pos);
                // Mark unterminated line in case fill() throws EOFException or IOException.
                end = -1;
                fill();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // After a refill pos is 0, so an LF at index 0 adds nothing further.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }

        }
    }

}
