/*
 * Abstract lock-free list node that also acts as a Throwable-to-Unit transformer; subclasses
 * supply onCancel.
 */
package com.norlavel.sign;

import kotlin.Unit;

public abstract class CancelHandler extends kotlinx.coroutines.internal.LockFreeLinkedListNode implements Transformer<Throwable, Unit> {
    public abstract void onCancel(Throwable p0);
}
