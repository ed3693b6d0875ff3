package com.norlavel.sign;

import java.nio.ByteBuffer;

/**
 * Pixels and their size, carried in a message to the native image thread.
 */
class BufferWithSize {
    final ByteBuffer buffer;
    final ImageSize size;

    BufferWithSize(ByteBuffer buffer, ImageSize size) {
        this.buffer = buffer;
        this.size = size;
    }
}
