/*
 * Keeps one shared instance, created lazily on first request, whose init sets up ShareHelper, then
 * ShareConfig, then collects device info, all from the given context.
 */
package com.norlavel.sign;

import android.content.Context;

public class AppInitializer {
  private static AppInitializer instance;
  public boolean initialized = false;

  public static AppInitializer getInstance() {
    if(instance == null) {
      instance = new AppInitializer();
    }
    return instance;
  }

  public void init(Context ctx) {
    ShareHelper.getInstance().init(ctx);
    ShareConfig.getInstance().init(ctx);
    DeviceInfo.getInstance().collect(ctx);
  }
}
