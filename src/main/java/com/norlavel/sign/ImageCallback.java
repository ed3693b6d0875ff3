/*
 * Callback interface that receives an ImageView through its single onImage method.
 */
package com.norlavel.sign;

import android.widget.ImageView;

public interface ImageCallback {

  void onImage(ImageView imageView);
}
