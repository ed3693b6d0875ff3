package com.norlavel.sign;

/**
 * Subclasses react in onCancel to the Throwable they are given.
 */
public abstract class CancelHandler extends kotlinx.coroutines.internal.c implements Transformer<Throwable, Unit> {
    public abstract void onCancel(Throwable p0);
}
