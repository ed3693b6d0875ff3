/*
 * Conditional operation on a lock-free linked list of job nodes. Its prepare step lets the
 * operation on the affected node proceed only while the JobSupport's current state is the very
 * object captured as expected.
 */
package com.norlavel.sign;

import kotlinx.coroutines.JobSupport;

public final class PrepareRemoveOp extends kotlinx.coroutines.internal.LockFreeLinkedListNode.CondAddOp {
    final kotlinx.coroutines.internal.LockFreeLinkedListNode affected;
    final JobSupport owner;
    final Object expected;

    /**
     * Hands affected to CondAddOp and also keeps it, together with the owner and the expected
     * state object.
     */
    public PrepareRemoveOp(final kotlinx.coroutines.internal.LockFreeLinkedListNode affected, final JobSupport owner, final Object expected) {
        super(affected);
        this.affected = affected;
        this.owner = owner;
        this.expected = expected;
    }

    @Override
    public Object prepare(final kotlinx.coroutines.internal.LockFreeLinkedListNode op) {
        // Compares by identity. Null when the state matches, otherwise CONDITION_FALSE.
        return owner.getState$kotlinx_coroutines_core() == expected ? null : kotlinx.coroutines.internal.LockFreeLinkedListKt.getCONDITION_FALSE();
    }
}
