/*
 * Reads a body sent with HTTP chunked transfer encoding from connection2's source c. A read that
 * finds the current chunk used up calls readChunkSize first, then reads no more than the bytes
 * left in that chunk. A zero size ends the body: hasMoreChunks turns false, the trailers go to
 * qj0.e, c(true) is called, and reads then return -1.
 */
package com.norlavel.sign;

import java.io.EOFException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

class zi0 extends xi0 {
    /**
     * -1 means no chunk size read yet; 0 means the current chunk is fully read.
     */
    private long bytesRemaining = -1;
    final dj0 connection2;
    private boolean hasMoreChunks = true;
    private final ak0 trailers;

    zi0(dj0 connection2, ak0 trailers) {
        super(connection2);
        this.connection2 = connection2;
        this.trailers = trailers;
    }

    private void readChunkSize() throws EOFException, ProtocolException {
        // Before every size except the first, c.n() is called once and its result dropped.
        if (this.bytesRemaining != -1) {
            this.connection2.c.n();
        }
        try {
            this.bytesRemaining = this.connection2.c.R();
            String extensions = this.connection2.c.n().trim();
            // Rejects a negative size or trailing text that is neither empty nor begins with ";",
            // so ";name=value" passes and "x" fails.
            if (this.bytesRemaining < 0 || !(extensions.isEmpty() || extensions.startsWith(";"))) {
                throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + "\"");
            }
        } catch (NumberFormatException e) {
            throw new ProtocolException(e.getMessage());
        }
        if (this.bytesRemaining == 0) {
            this.hasMoreChunks = false;
            qj0.e(this.connection2.a.i(), this.trailers, this.connection2.t());
            c(true);
        }
    }

    @Override
    public long read(hd sink, long byteCount) {
        try {
            if (byteCount < 0) {
                throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            } else if (this.b) {
                throw new IllegalStateException("closed");
            } else if (!this.hasMoreChunks) {
                return -1;
            } else {
                if (this.bytesRemaining == 0 || this.bytesRemaining == -1) {
                    readChunkSize();
                    if (!this.hasMoreChunks) {
                        return -1;
                    }
                }
                // Capping at bytesRemaining keeps a read inside the chunk: byteCount 8192 with 100
                // left reads at most 100.
                long read = this.connection2.c.read(sink, Math.min(byteCount, this.bytesRemaining));
                if (read == -1) {
                    c(false);
                    throw new ProtocolException("unexpected end of stream");
                }
                this.bytesRemaining -= read;
                return read;
            }
        } catch (Throwable th) {
            // Checked exceptions such as ProtocolException pass through unchanged although read
            // declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void close() {
        if (!this.b) {
            // With chunks left and the 100 ms CharsetConstants.discard call returning false,
            // c(false) runs before b is set; a second close does nothing.
            if (this.hasMoreChunks && !CharsetConstants.discard(this, 100, TimeUnit.MILLISECONDS)) {
                c(false);
            }
            this.b = true;
        }
    }
}
