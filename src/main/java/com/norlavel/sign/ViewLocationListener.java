/*
 * Callback that receives a view together with an int array location.
 */
package com.norlavel.sign;

import android.view.View;

public interface ViewLocationListener {
  void onLocation(View view, int[] location);
}
