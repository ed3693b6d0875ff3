package com.norlavel.sign;

final class ContextMerger extends Lambda implements Function2<CoroutineContext, ContextElement, CoroutineContext> {
    public static final ContextMerger INSTANCE = new ContextMerger();

    ContextMerger() {
        super(2);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext acc, ContextElement element) {
        Intrinsics.d(acc, "acc");
        Intrinsics.d(element, "element");
        CoroutineContext removed = acc.minusKey(element.getKey());
        Object empty = EmptyContext.INSTANCE;
        CoroutineContext result = element;
        if (removed != empty) {
            // Keep the interceptor as the outermost element
            ContextKey interceptorKey = Interceptor.KEY;
            Interceptor interceptor = removed.get(interceptorKey);
            if (interceptor == null) {
                result = new CombinedContext(removed, element);
            } else {
                removed = removed.minusKey(interceptorKey);
                // If only the interceptor remained, the element and interceptor form the whole
                // context.
                if (removed == empty) {
                    result = new CombinedContext(element, interceptor);
                } else {
                    result = new CombinedContext(new CombinedContext(removed, element), interceptor);
                }
            }
        }

        return result;
    }
}
