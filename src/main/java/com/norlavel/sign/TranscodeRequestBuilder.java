package com.norlavel.sign;

/**
 * Request builder that is only equal to other instances of this class.
 */
public final class TranscodeRequestBuilder<TranscodeType>
    extends com.bumptech.glide.TransitionOptions<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
  @Override
  public boolean equals(Object o) {
    // A base-class instance is never equal to this one, even when super.equals would match.
    return o instanceof TranscodeRequestBuilder && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
