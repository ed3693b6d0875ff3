/*
 * Builder for a DirectionFormatter whose direction flag is true when the default Locale is
 * right-to-left. build returns the shared RTL or LTR instance when count is still 2 and the
 * heuristic is still the default. In every other case it creates a new formatter from the flag,
 * count and heuristic.
 */
package com.norlavel.sign;

import java.util.Locale;

public final class LocaleConfig {

  private int count;

  private DirectionHeuristic unit;
  private boolean flag;

  /** Creates a new builder following the default Locale */
  public LocaleConfig() {
    this.init(DirectionFormatter.isRtlLocale(Locale.getDefault()));
  }

  private void init(boolean flag) {
    this.flag = flag;
    unit = DirectionFormatter.DEFAULT_HEURISTIC;
    count = 2;
  }

  /** Builds the formatter */
  public DirectionFormatter build() {
    if (count != 2 || unit != DirectionFormatter.DEFAULT_HEURISTIC) {
      return new DirectionFormatter(flag, count, unit);
    }
    return fromFlag(flag);
  }

  // Default formatter for this locale
  private static DirectionFormatter fromFlag(boolean is24Hour) {
    // A true flag selects the right-to-left shared instance, and a false flag selects the
    // left-to-right one.
    if (is24Hour) {
      return DirectionFormatter.RTL_INSTANCE;
    }
    return DirectionFormatter.LTR_INSTANCE;
  }
}
