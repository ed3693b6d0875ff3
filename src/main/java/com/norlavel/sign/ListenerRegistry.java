/*
 * Keeps Glide Encoder instances paired with classes, in registration order, and both methods are
 * synchronized. getListener returns the first entry whose handles check accepts the class, or null
 * when none does.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry
{
    private final List<ListenerEntry<?>> listeners = new ArrayList<>();

    public synchronized <T> void register(Class<T> cls, com.bumptech.glide.load.Encoder<T> listener)
    {
        this.listeners.add(new ListenerEntry(cls, listener));
    }

    public synchronized <T> com.bumptech.glide.load.Encoder<T> getListener(Class<T> cls)
    {
        for (ListenerEntry<?> entry : this.listeners)
        {
            if (entry.handles(cls))
            {
                return (com.bumptech.glide.load.Encoder<T>) entry.listener;
            }
        }

        return null;
    }
}
