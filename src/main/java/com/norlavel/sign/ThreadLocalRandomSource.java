/*
 * Supplies the calling thread's ThreadLocalRandom as the Random implementation, fetched again on
 * each call.
 */
package com.norlavel.sign;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomIntSource {

    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        // The Kotlin intrinsic throws if the platform call returned null.
        Intrinsics.checkNotNullExpressionValue(current, "ThreadLocalRandom.current()");
        return current;
    }
}
