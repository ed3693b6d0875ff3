/*
 * Serves as a Glide cache key built from a name, a timestamp and a version. Equal keys feed the
 * same bytes to the disk-cache digest and share a hash code.
 */
package com.norlavel.sign;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public class CacheKey implements Key {
    private final String name;
    private final long timestamp;
    private final int version;

    public CacheKey(String name, long timestamp, int version) {
        // A null name becomes empty, so equals, hashCode and getBytes never see null; a null name
        // and an empty name therefore make equal keys.
        this.name = name == null ? "" : name;
        this.timestamp = timestamp;
        this.version = version;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The buffer holds 12 bytes: 8 for the long timestamp, then 4 for the int version, so a
        // fixed-width prefix comes before the variable-length name.
        messageDigest.update(ByteBuffer.allocate(12)
                .putLong(timestamp)
                .putInt(version)
                .array());
        messageDigest.update(name.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CacheKey other = (CacheKey) o;

        if (timestamp != other.timestamp) return false;
        if (version != other.version) return false;
        return name.equals(other.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves, as
        // Long.hashCode does.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + version;
        return result;
    }
}
