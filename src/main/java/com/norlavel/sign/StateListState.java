package com.norlavel.sign;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

class StateListState extends StateListContainerState {
    /** Maps a state-set index to the id it was added with. */
    IntSparseArray<Integer> indexCache;

    LongSparseMap<Long> flagsCache;

    StateListState(StateListState orig, TransitionStateDrawable owner,
                   Resources res) {
        super(orig, owner, res);

        // A state copied from another shares both cache objects with it until cloneCaches runs.
        if (orig != null) {
            flagsCache = orig.flagsCache;
            indexCache = orig.indexCache;
        } else {
            flagsCache = new LongSparseMap<>();
            indexCache = new IntSparseArray<>();
        }
    }

    @Override
    void cloneCaches() {
        // Replaces both shared references with clone() results. Until then, adds made here also
        // change the caches of the state this was copied from.
        flagsCache = flagsCache.clone();
        indexCache = indexCache.clone();
    }

    /** Add a child drawable to this StateListDrawable. */
    int addStateChild(int[] stateSet, Drawable dr, int transitionId) {
        final int pos = super.addStateSet(stateSet, dr);

        // Remember the id that belongs to the new state-set index.
        indexCache.insert(pos, transitionId);

        return pos;
    }

    /** Add a child drawable to this StateListDrawable. */
    int addTransitionChild(int fromId, int toId, Drawable dr, boolean reversible) {
        final int pos = super.addChild(dr);

        // The low bits hold the child index; bit 33 marks a reversible transition.
        final long key = packKey(fromId, toId);
        final long flags = (reversible ? (1L << 33) : 0L) | pos;
        flagsCache.put(key, flags);

        // If we're reversible, also store the opposite direction with bit 32 set.
        if (reversible) {
            final long reverseKey = packKey(toId, fromId);
            // For example, reversible 1→2 at position 5 stores 0x2_0000_0005 under packKey(1, 2)
            // and 0x3_0000_0005 under packKey(2, 1).
            final long reverseFlags = (1L << 32) | (1L << 33) | pos;
            flagsCache.put(reverseKey, reverseFlags);
        }

        return pos;
    }

    /** Returns the index of the child matching {@code stateSet}, or of the wildcard child. */
    int findStateIndex(final int[] stateSet) {
        final int stateIndex = super.indexOfStateSet(stateSet);
        if (stateIndex >= 0) {
            return stateIndex;
        }
        // When no exact match exists, falls back to the child that was added with the wildcard
        // state set.
        return super.indexOfStateSet(StateSet.WILD_CARD);
    }

    /**
     * Returns the index of the drawable that defines a transition between the
     * specified current and next states, or -1 if one does not exist.
     *
     * @param currentStateResId The state resource ID of the starting state.
     * @param nextStateResId The state resource ID of the ending state.
     * @return The index of the transition drawable, or -1 if none exists.
     */
    int getTransitionChild(int currentStateResId, int nextStateResId) {
        final long key = packKey(currentStateResId, nextStateResId);
        // The int cast keeps the low 32 bits and drops the flag bits; a missing key gives -1.
        return (int) flagsCache.get(key, -1L).longValue();
    }

    /**
     * Returns whether the transition between the specified current and next
     * states was stored as the reverse of a reversible transition.
     *
     * @param currentStateResId The state resource ID of the starting state.
     * @param nextStateResId The state resource ID of the ending state.
     * @return {@code true} if the reverse flag is set, {@code false} otherwise.
     */
    boolean hasEnterFlag(int currentStateResId, int nextStateResId) {
        final long key = packKey(currentStateResId, nextStateResId);
        final long flags = flagsCache.get(key, -1L);
        return (flags & (1L << 32)) != 0;
    }

    /**
     * Returns whether the specified current and next state transition is
     * reversible.
     *
     * @param currentStateResId The state resource ID of the starting state.
     * @param nextStateResId The state resource ID of the ending state.
     * @return {@code true} if the transition is reversible, {@code false} otherwise.
     */
    boolean hasExitFlag(int currentStateResId, int nextStateResId) {
        final long key = packKey(currentStateResId, nextStateResId);
        final long flags = flagsCache.get(key, -1L);
        return (flags & (1L << 33)) != 0;
    }

    private static long packKey(int state1, int state2) {
        // The from-state goes in the high 32 bits, so (a, b) and (b, a) produce different keys;
        // e.g. packKey(1, 2) is 0x1_0000_0002.
        return state2 | ((long) state1 << 32);
    }

    @Override
    public Drawable newDrawable() {
        return new TransitionStateDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new TransitionStateDrawable(this, res);
    }

    int getMappedIndex(final int stateSetIndex) {
        if (stateSetIndex >= 0) {
            // Negative indices and unmapped indices both give 0.
            return indexCache.getOrDefault(stateSetIndex, 0);
        }

        return 0;
    }
}
