package com.norlavel.sign;

/**
 * Never animates: transition always returns false.
 */
public class NoOpTransitionFactory<R> implements ImageTransition<R> {
    private static final TransitionFactory<?> NO_OP_FACTORY = new NoOpTransitionFactoryImpl<>();
    static final NoOpTransitionFactory<?> INSTANCE = new NoOpTransitionFactory<>();

    /**
     * One factory instance is reused for every R through an unchecked cast.
     */
    public static <R> TransitionFactory<R> getNoOpFactory() {
        return (TransitionFactory<R>) NO_OP_FACTORY;
    }

    @Override
    public boolean transition(Object result, PlaceholderTag transition) {
        return false;
    }
}
