package com.norlavel.sign;

/**
 * Single shared element that is its own key. fold, get and minusKey delegate to
 * ContextElementDefaults.
 */
final class SingletonContextElement implements ContextElement, ContextKey<SingletonContextElement>{
    public static final SingletonContextElement INSTANCE = new SingletonContextElement();
    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private SingletonContextElement() {
    }
    @Override
    public <R> R fold(final R initial, final TwoArgFunction<? super R, ? super ContextElement, ? extends R> operation) {
        return ContextElementDefaults.fold(this, initial, operation);
    }
    @Override
    public <E extends ContextElement> E get(final ContextKey<E> key) {
        return ContextElementDefaults.get(this, key);
    }
    @Override
    public ContextKey<?> getKey() {
        return this;
    }
    @Override
    public ExecutionContext minusKey(final ContextKey<?> key) {
        return ContextElementDefaults.minusKey(this, key);
    }
}
