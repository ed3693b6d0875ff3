/*
 * Declares a pool that hands out bitmaps by size and config, takes them back, and can be emptied
 * or trimmed.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;

public interface BitmapPool {

   Bitmap getDirty(int width, int height, Bitmap.Config config);

   Bitmap get(int width, int height, Bitmap.Config config);

   void clearMemory();

   void put(Bitmap bitmap);

   void trimMemory(int level);
}
