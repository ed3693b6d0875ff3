/*
 * Glide Headers whose values come on demand from lists of LazyHeaderFactory. The first getHeaders
 * call asks each key's factories for values, joins them with commas, drops empty results, and
 * caches the read-only map for later calls. Equality, hashing and toString use only the factory
 * map, never the built strings.
 */
package com.norlavel.sign;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;

public final class LazyHeaders implements Headers {
    private final Map<String, List<LazyHeaderFactory>> headerMap;
    /**
     * Volatile, so other threads see the finished map without taking the lock.
     */
    private volatile Map<String, String> cachedHeaders;

    /**
     * The wrapper blocks changes made through this object, but later changes to the caller's map
     * still show through it.
     */
    LazyHeaders(Map<String, List<LazyHeaderFactory>> headerMap) {
        this.headerMap = Collections.unmodifiableMap(headerMap);
    }

    private String joinValues(List<LazyHeaderFactory> factories) {
        StringBuilder sb = new StringBuilder();

        // Factories are called in list order on each build; null or empty results add no text.
        for (int i = 0, size = factories.size(); i < size; i++) {
            String value = factories.get(i).buildHeader();
            if (!TextUtils.isEmpty(value)) {
                sb.append(value);
                if (i != factories.size() - 1) {
                    sb.append(',');
                }
            }
        }
        return sb.toString();
    }

    private Map<String, String> buildHeaderMap() {
        Map<String, String> result = new HashMap();

        for(Map.Entry<String, List<LazyHeaderFactory>> headerEntry : headerMap.entrySet()) {
            String value = this.joinValues(headerEntry.getValue());
            // A key whose joined value is empty is left out of the result.
            if (!TextUtils.isEmpty(value)) {
                result.put(headerEntry.getKey(), value);
            }
        }
        return result;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Double-checked locking: the outer check skips the lock once the map is built, and the
        // inner check stops two threads from both building it.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(this.buildHeaderMap());
                }
            }
        }
        return this.cachedHeaders;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders)o;
            // Compares factory lists, not built strings, so equality does not depend on whether
            // getHeaders has run.
            return this.headerMap.equals(other.headerMap);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.headerMap.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{headers=" + this.headerMap + '}';
    }
}
