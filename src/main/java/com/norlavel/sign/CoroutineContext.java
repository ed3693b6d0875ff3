package com.norlavel.sign;

/**
 * Elements are looked up, folded over and removed by their ContextKey.
 */
public interface CoroutineContext {
    <R> R fold(R initial, Function2<? super R, ? super ContextElement, ? extends R> operation);

    <E extends ContextElement> E get(ContextKey<E> key);

    CoroutineContext minusKey(ContextKey<?> key);
}
