/*
 * Merges one coroutine context element into an accumulated context, and `INSTANCE` is a shared
 * stateless instance. Any element already stored under the same key is dropped first, so the new
 * element replaces it. A continuation interceptor, if present, is moved to the outer end of the
 * combined chain.
 */
package com.norlavel.sign;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContextMerger extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextMerger INSTANCE = new ContextMerger();

    ContextMerger() {
        super(2);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Removing the element's key first keeps a key from being stored twice. If `acc` held only
        // that key, `removed` is empty and the element alone is returned.
        CoroutineContext removed = acc.minusKey(element.getKey());
        Object empty = EmptyCoroutineContext.INSTANCE;
        CoroutineContext result = element;
        if (removed != empty) {
            // Keep the interceptor as the outermost element
            CoroutineContext.Key<ContinuationInterceptor> interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = removed.get(interceptorKey);
            if (interceptor == null) {
                result = new CombinedContext(removed, element);
            } else {
                removed = removed.minusKey(interceptorKey);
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
