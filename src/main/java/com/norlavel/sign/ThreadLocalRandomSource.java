package com.norlavel.sign;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Returns the calling thread's ThreadLocalRandom. That instance should not be handed to other
 * threads.
 */
public final class ThreadLocalRandomSource extends RandomIntSource {

    @Override
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        NullChecks.checkValueNotNull(current, "ThreadLocalRandom.current()");
        return current;
    }
}
