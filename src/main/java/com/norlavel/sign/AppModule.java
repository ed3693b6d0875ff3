package com.norlavel.sign;

import com.bumptech.glide.manager.ConnectivityMonitor;

import java.util.HashSet;
import java.util.Set;

/**
 * App-wide connectivity hub: the listeners that {@link ListenerNotifier} tells about network
 * changes. Guarded by this object's lock.
 */
final class AppModule {
    final Set<ConnectivityMonitor.ConnectivityListener> listeners = new HashSet<>();
}
