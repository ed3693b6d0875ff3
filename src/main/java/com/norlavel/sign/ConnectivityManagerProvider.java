/*
 * Supplies Glide with the platform ConnectivityManager. It looks the manager up from the stored
 * context on each get() call.
 */
package com.norlavel.sign;

import android.content.Context;
import android.net.ConnectivityManager;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

class ConnectivityManagerProvider implements GlideSupplier<ConnectivityManager> {
    final AppModule module;
    final Context context;

    ConnectivityManagerProvider(AppModule appModule, Context appContext) {
        module = appModule;
        context = appContext;
    }

    @Override
    public ConnectivityManager get() {
        // "connectivity" is the platform's connectivity service name, so the cast matches.
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
        return cm;
    }
}
