package com.norlavel.sign;

/**
 * An operation that other threads can help finish: {@link #resolve} performs it on the affected
 * object and returns its outcome, and {@link #asHolder} gives the {@link ConsensusOnce} that owns
 * the decision.
 */
public abstract class AtomicDescriptor {
    public abstract ConsensusOnce<?> asHolder();

    public abstract Object resolve(Object affected);
}
