/*
 * Implements a coroutine context key that can represent a subtype of a base key's element. matches
 * accepts either this key or its root base key, and cast narrows a context element to E through
 * the supplied transformer.
 */
package com.norlavel.sign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public abstract class AbstractKey<B extends Element, E extends B> implements Key<E> {
   private final Transformer<Element, E> safeCast;
   private final Key<?> baseKey;

   public AbstractKey(Key<B> baseKey, Transformer<? super Element, ? extends E> safeCast) {
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      Intrinsics.checkNotNullParameter(safeCast, "safeCast");
      this.safeCast = (Transformer<Element, E>)(Transformer)safeCast;
      // Collapses nesting: when the base is itself an AbstractKey, its stored root is kept
      // instead, so matches compares against the outermost plain key and not an intermediate
      // wrapper.
      this.baseKey = baseKey instanceof AbstractKey ? (((AbstractKey)baseKey).baseKey) : baseKey;
   }

   public final boolean matches(Key<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return key == (Key)this || baseKey == key;
   }

   /**
    * The result is whatever the transformer returns; this method adds no type check of its own
    * beyond the unchecked cast.
    */
   public final E cast(Element element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return (E) this.safeCast.transform(element);
   }
}
