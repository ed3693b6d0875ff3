package com.norlavel.sign;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Holds a resource locked while {@link PendingEncode} writes it to disk: a recycle that arrives
 * meanwhile is deferred until {@link #release()}.
 */
final class ResourceLock<Z> implements Resource<Z> {
    private final Resource<Z> toWrap;
    private boolean isLocked = true;
    private boolean isRecycled;

    ResourceLock(Resource<Z> toWrap) {
        this.toWrap = Preconditions.checkNotNull(toWrap);
    }

    /** Unlocks the resource, recycling it now if a recycle was asked for while it was locked. */
    synchronized void release() {
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        if (isRecycled) {
            recycle();
        }
    }

    @Override
    public Class<Z> getResourceClass() {
        return toWrap.getResourceClass();
    }

    @Override
    public Z get() {
        return toWrap.get();
    }

    @Override
    public int getSize() {
        return toWrap.getSize();
    }

    @Override
    public synchronized void recycle() {
        isRecycled = true;
        if (!isLocked) {
            toWrap.recycle();
        }
    }
}
