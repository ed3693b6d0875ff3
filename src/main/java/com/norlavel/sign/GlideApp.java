package com.norlavel.sign;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Static entry points that return {@link GlideRequests} instances.
 */
public final class GlideApp {

  /**
   * @see com.bumptech.glide.Glide#with(Activity)
   */
  @Deprecated
  public static GlideRequests with(Activity activity) {
    // Every overload casts Glide's returned manager. A manager of any other type throws
    // ClassCastException.
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }

  /**
   * @see com.bumptech.glide.Glide#with(Context)
   */
  public static GlideRequests with(Context context) {
    return (GlideRequests) com.bumptech.glide.Glide.with(context);
  }

  /**
   * @see com.bumptech.glide.Glide#with(View)
   */
  public static GlideRequests with(View view) {
    return (GlideRequests) com.bumptech.glide.Glide.with(view);
  }

  /**
   * Overload taking FragmentActivity, with the same cast as the others.
   */
  public static GlideRequests with(androidx.fragment.app.FragmentActivity fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }
}
