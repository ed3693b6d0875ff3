/*
 * Builds a Composite from an immutable copy of its entry list, which starts empty, with null as
 * the second argument.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

public final class CompositeBuilder {
   private final List<CompositeEntry> builders = new ArrayList<>();

   public Composite build() {
      return new Composite(ListUtils.immutableCopy(builders), null);
   }
}
