/*
 * Kotlin coroutine context element that serves as its own key, so a context holds at most one such
 * entry and finds it by identity.
 */
package com.norlavel.sign;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Single shared element that is its own key. fold, get and minusKey delegate to
 * CoroutineContext.Element.DefaultImpls.
 */
final class SingletonContextElement implements CoroutineContext.Element, CoroutineContext.Key<SingletonContextElement>{
    /**
     * The private constructor leaves INSTANCE as the only instance, which the key identity checks
     * in get and minusKey rely on.
     */
    public static final SingletonContextElement INSTANCE = new SingletonContextElement();
    private SingletonContextElement() {
    }
    @Override
    public <R> R fold(final R initial, final Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }
    @Override
    public <E extends CoroutineContext.Element> E get(final CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
    @Override
    public CoroutineContext.Key<?> getKey() {
        // Returning this makes INSTANCE the key, so context.get(INSTANCE) yields this element and
        // minusKey(INSTANCE) removes it.
        return this;
    }
    @Override
    public CoroutineContext minusKey(final CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
