/*
 * Twelve fixed tiers pair a level with a flag, and LEVELS lists them so that the entry at index
 * level plus one is the next tier. next leaves flagged tiers unchanged and moves unflagged ones
 * up, so LEVEL_10 becomes LEVEL_10_FLAGGED. isBelow holds for a lower level, or for the same level
 * when this tier is unflagged or is LEVEL_9.
 */
package com.norlavel.sign;

public class Tier {
  private Tier(final int level, final boolean flag) {
    this.level = level;
    this.flag = flag;
  }

  public static final Tier LEVEL_0 = new Tier(0, false);
  public static final Tier LEVEL_1 = new Tier(1, true);
  public static final Tier LEVEL_2 = new Tier(2, false);
  public static final Tier LEVEL_3 = new Tier(3, true);
  public static final Tier LEVEL_4 = new Tier(4, false);
  public static final Tier LEVEL_5 = new Tier(5, true);
  public static final Tier LEVEL_6 = new Tier(6, false);
  public static final Tier LEVEL_7 = new Tier(7, true);
  public static final Tier LEVEL_8 = new Tier(8, false);
  public static final Tier LEVEL_9 = new Tier(9, true);
  public static final Tier LEVEL_10 = new Tier(10, false);
  public static final Tier LEVEL_10_FLAGGED = new Tier(10, true);

  public static final Tier[] LEVELS = {LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6,
      LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_10_FLAGGED};

  public final int level;
  public final boolean flag;

  public Tier next() {
    if(this.flag) return this;
    else return LEVELS[this.level+1];
  }

  public boolean isBelow(Tier other) {
    // So LEVEL_9 counts as below itself, while LEVEL_10_FLAGGED is not below LEVEL_10.
    return this.level < other.level || ((!this.flag || LEVEL_9 == this) && this.level == other.level);
  }
}
