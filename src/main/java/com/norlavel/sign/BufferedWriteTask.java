/*
 * Task that writes one frame on a FrameConnection, using the end flag, stream id, byte count and
 * buffer captured when it was built.
 */
package com.norlavel.sign;

import java.io.IOException;

class BufferedWriteTask extends NamedTask {
    final FrameConnection host;
    final boolean fin;
    final int streamId;
    final int byteCount;
    final FrameBuffer buffer;

    BufferedWriteTask(FrameConnection host, String name, Object[] nameArgs, boolean fin, int streamId, int byteCount, FrameBuffer buffer) {
        super(name, nameArgs);
        this.host = host;
        this.fin = fin;
        this.streamId = streamId;
        this.byteCount = byteCount;
        this.buffer = buffer;
    }

    @Override
    public void run() {
        try {
            // An IOException ends the task quietly; nothing is reported back to the code that
            // scheduled it.
            host.writeFrame(fin, streamId, byteCount, buffer);
        } catch (IOException ignored) {
        }
    }
}
