/*
 * Holds a fragment strict-mode policy: a set of flags, an optional listener, and a map from
 * Fragment classes to the Violation classes allowed for them. DEFAULT has no flags and no
 * listener, and uses the map returned by PaletteUtilsKt.colorMap().
 */
package com.norlavel.sign;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class StrictModePolicy {

  public static final PolicyCompanion Companion = new PolicyCompanion((null));

  public static final StrictModePolicy DEFAULT = new StrictModePolicy(kotlin.collections.SetsKt.emptySet(), null, PaletteUtilsKt.colorMap());
  private final Set<StrictModeFlag> flags;
  private final ViolationListener listener;
  private final Map<Class<? extends androidx.fragment.app.Fragment>, Set<Class<? extends Violation>>> allowedViolations;

  public StrictModePolicy(Set<? extends StrictModeFlag> flags, ViolationListener listener, Map<Class<? extends androidx.fragment.app.Fragment>, ? extends Set<Class<? extends Violation>>> allowedViolations) {
    super();

    // Throws on a null flags or allowedViolations argument; listener may be null.
    Intrinsics.checkNotNullParameter((Set<?>) flags, "flags");
    Intrinsics.checkNotNullParameter((Map<?, ?>) allowedViolations, "allowedViolations");
    // The flags set is stored as given, not copied.
    this.flags = (Set) flags;
    this.listener = listener;
    // Entries are copied into a new LinkedHashMap, so later changes to the caller's map do not
    // alter this policy's keys, and iteration keeps the caller's entry order; the Set values are
    // shared with the caller, not copied.
    Map map = new LinkedHashMap();
    for (final Map.Entry entry : allowedViolations.entrySet()) {
      map.put(entry.getKey(), entry.getValue());
    }
    this.allowedViolations = map;
  }

  public final Set<StrictModeFlag> getFlags() {
    return flags;
  }

  public final ViolationListener getListener() {
    return listener;
  }

  public final Map<Class<? extends androidx.fragment.app.Fragment>, Set<Class<? extends Violation>>> getAllowedViolations() {
    return allowedViolations;
  }
}
