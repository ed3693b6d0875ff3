package com.norlavel.sign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One serial lane of a SlotPool: its messages reach the pool's listener in order on a single
 * thread. messageIds holds one entry per message still pending, so a message id stays with this
 * slot until all of its messages have been delivered.
 */
class Slot {
    final SlotPool pool;
    final List<Integer> messageIds = Collections.synchronizedList(new ArrayList<Integer>());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    Slot(SlotPool pool) {
        this.pool = pool;
    }

    void addMessageId(int id) {
        messageIds.add(id);
    }

    void post(final TaskMessage message) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    pool.owner.onEvent(message);
                } finally {
                    messageIds.remove(Integer.valueOf(message.getMessageId()));
                }
            }
        });
    }
}
