package com.norlavel.sign;

/**
 * Prepare step for a remove, valid only while the owner's state is still the expected object.
 */
public final class PrepareRemoveOp extends kotlinx.coroutines.internal.b {
    final kotlinx.coroutines.internal.c affected;
    final JobStateHolder owner;
    final Object expected;

    public PrepareRemoveOp(final kotlinx.coroutines.internal.c affected, final JobStateHolder owner, final Object expected) {
        super(affected);
        this.affected = affected;
        this.owner = owner;
        this.expected = expected;
    }

    @Override
    public Object g(final kotlinx.coroutines.internal.c op) {
        // Compares by identity. Null when the state matches, otherwise the result of a.a().
        return owner.getState() == expected ? null : kotlinx.coroutines.internal.a.a();
    }
}
