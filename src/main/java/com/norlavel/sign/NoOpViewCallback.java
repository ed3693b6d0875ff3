/*
 * Implements ViewCallback with empty attach and detach handlers; both calls return without doing
 * anything.
 */
package com.norlavel.sign;

import android.view.View;

/**
 * View callback that does nothing.
 */
public class NoOpViewCallback implements ViewCallback {

  @Override
  public void onViewAttached(View view) {

  }

  @Override
  public void onViewDetached(View view) {

  }

}
