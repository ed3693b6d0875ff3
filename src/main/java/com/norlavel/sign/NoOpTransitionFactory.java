/*
 * Supplies Glide's no-animation transition factory through an unchecked cast. As a Transition
 * itself, it returns false from transition, which tells Glide to set the resource the default way.
 */
package com.norlavel.sign;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class NoOpTransitionFactory<R> implements Transition<R> {
    private static final TransitionFactory<?> NO_OP_FACTORY = new NoTransition.NoAnimationFactory<>();
    static final NoOpTransitionFactory<?> INSTANCE = new NoOpTransitionFactory<>();

    public static <R> TransitionFactory<R> getNoOpFactory() {
        return (TransitionFactory<R>) NO_OP_FACTORY;
    }

    @Override
    public boolean transition(Object result, Transition.ViewAdapter transition) {
        return false;
    }
}
