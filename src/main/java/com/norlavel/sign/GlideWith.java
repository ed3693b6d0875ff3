package com.norlavel.sign;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Static entry points that return {@link GlideRequestManager} instances.
 */
public final class GlideWith {

  /**
   * @see com.bumptech.glide.Glide#with(Activity)
   */
  @Deprecated
  public static GlideRequestManager with(Activity activity) {
    // Every overload casts Glide's returned manager. A manager of any other type throws
    // ClassCastException.
    return (GlideRequestManager) com.bumptech.glide.Glide.with(activity);
  }

  /**
   * @see com.bumptech.glide.Glide#with(Context)
   */
  public static GlideRequestManager with(Context context) {
    return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
  }

  /**
   * @see com.bumptech.glide.Glide#with(View)
   */
  public static GlideRequestManager with(View view) {
    return (GlideRequestManager) com.bumptech.glide.Glide.with(view);
  }

  /**
   * Overload taking FragmentActivity, with the same cast as the others.
   */
  public static GlideRequestManager with(androidx.fragment.app.FragmentActivity fragment) {
    return (GlideRequestManager) com.bumptech.glide.Glide.with(fragment);
  }
}
