/*
 * Keeps an ordered list of class-to-encoder entries and hands back the encoder of the first entry
 * that matches a requested class; both methods synchronize on the registry instance.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    private final List<ClassFilter2<?>> encoders =  new ArrayList();

    public EncoderRegistry() {
    }

    public synchronized <Z> void register(Class<Z> resourceClass, ResultProvider<Z> encoder) {
        this.encoders.add(new ClassFilter2(resourceClass, encoder));
    }

    /**
     * Scans in registration order, so an earlier registration wins when several entries match;
     * returns null when none does.
     */
    public synchronized <Z> ResultProvider<Z> getEncoder(Class<Z> resourceClass) {
        int i = 0;

        for(int size = this.encoders.size(); i < size; ++i) {
            ClassFilter2<?> entry = (ClassFilter2)this.encoders.get(i);
            if (entry.matches(resourceClass)) {
                return (ResultProvider)entry.observer;
            }
        }
        return null;
    }
}
