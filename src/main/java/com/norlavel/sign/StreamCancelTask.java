/*
 * Lets the connection's push handler take pushed stream data. It then resets the stream with
 * CANCEL if the handler returns true, and drops the stream from the pending push set.
 */
package com.norlavel.sign;

import java.io.IOException;

class StreamCancelTask extends NamedTask {
    final StreamConnection owner;
    final int taskId;
    final DataBuffer request;
    final int sequence;
    final boolean removeOnly;

    StreamCancelTask(StreamConnection owner, String name, Object[] args, int taskId, DataBuffer request, int sequence, boolean removeOnly) {
        super(name, args);
        this.owner = owner;
        this.taskId = taskId;
        this.request = request;
        this.sequence = sequence;
        this.removeOnly = removeOnly;
    }

    @Override
    public void execute() {
        try {
            boolean cancelled = owner.pushHandler.onData(this.taskId, this.request, this.sequence, this.removeOnly);
            if (cancelled) {
                owner.frameWriter.resetStream(this.taskId, StreamErrorCode.CANCEL);
            }
            // The entry is removed on cancel or when removeOnly is set; the owner's monitor guards
            // pendingPushStreams.
            if (cancelled || this.removeOnly) {
                synchronized (owner) {
                    owner.pendingPushStreams.remove(this.taskId);
                }
            }
        }catch (IOException ignored) {
        }
    }
}
