package com.norlavel.sign;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;

/** A {@link BaseRandom} that expects its subclasses to supply a {@link Random}. */
public abstract class RandomIntSource extends AbstractPlatformRandom {

  /**
   * Returns an integer from this instance's random generator's integer sequence.
   *
   */
  @Override
  public int nextInt() {
    // Every int value is possible, following the supplied Random's sequence.
    return getImpl().nextInt();
  }

  /** Returns this instance's {@link java.util.Random}. */
  public abstract Random getImpl();

}
