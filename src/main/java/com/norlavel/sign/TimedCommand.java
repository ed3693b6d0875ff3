/*
 * Named task that carries a stream connection, a slot and a timestamp fixed at construction. When
 * executed, it asks the connection's writer to write an update for that slot and timestamp. An
 * IOException from the write ends the task with no further handling.
 */
package com.norlavel.sign;

import java.io.IOException;

class TimedCommand extends NamedTask {
    final StreamConnection service;
    final int slot;
    final long timestamp;

    TimedCommand(StreamConnection service, String name, Object[] dimensions, int slot, long timestamp) {
        super(name, dimensions);
        this.service = service;
        this.slot = slot;
        this.timestamp = timestamp;
    }

    @Override
    public void execute() {
        try {
            if (false) {
                throw (IOException) null;
            }
            this.service.writer.writeUpdate(this.slot, this.timestamp);
        } catch (IOException e) {
        }
    }
}
