package com.norlavel.sign;

/**
 * Produces a CacheStore.
 */
public interface ItemBuilder {

    public CacheStore build();
}
