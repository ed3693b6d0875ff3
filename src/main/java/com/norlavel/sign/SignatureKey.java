/*
 * A Glide cache key whose equality and hash come from the wrapped TextHolder, treating two null
 * holders as equal. The disk-cache digest uses only the holder's text, so keys that are equal
 * should also have the same text.
 */
package com.norlavel.sign;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public class SignatureKey implements Key{
    TextHolder key;

    public SignatureKey(TextHolder key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignatureKey that = (SignatureKey) o;

        if (key != null ? !key.equals(that.key) : that.key != null)
            return false;

        return true;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Encoding with Key.CHARSET keeps the digest bytes the same whatever the platform's
        // default charset is.
        messageDigest.update(key.getText().getBytes(CHARSET));
    }

    @Override
    public int hashCode() {
        return (key != null ? key.hashCode() : 0);
    }

}
