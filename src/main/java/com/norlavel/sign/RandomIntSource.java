package com.norlavel.sign;

import java.util.Random;

/** A {@link BaseRandom} that expects its subclasses to supply a {@link Random}. */
public abstract class RandomIntSource extends BaseRandom {

  /**
   * Returns an integer from this instance's random generator's integer sequence.
   *
   */
  @Override
  public int nextInt() {
    // Every int value is possible, following the supplied Random's sequence.
    return getRandom().nextInt();
  }

  /** Returns this instance's {@link java.util.Random}. */
  public abstract Random getRandom();

}
