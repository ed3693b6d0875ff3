package com.norlavel.sign;

import java.util.Collections;
import java.util.List;

/**
 * Pairs a primary cache key and optional alternate keys with the fetcher that loads the data.
 */
public class ModelFetcherEntry<Data> {
    public final CacheKeyProvider key;
    public final List<CacheKeyProvider> alternateKeys;
    public final DataFetcher<Data> fetcher;

    public ModelFetcherEntry(CacheKeyProvider key, DataFetcher<Data> fetcher) {
        // With no alternates, an immutable empty list is used.
        this(key, Collections.<CacheKeyProvider>emptyList(), fetcher);
    }

    public ModelFetcherEntry(CacheKeyProvider key,
                              List<CacheKeyProvider> alternateKeys,
                              DataFetcher<Data> fetcher) {
        // None of the three may be null; the check runs at construction.
        this.key = Preconditions.checkNotNull(key);
        this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
        this.fetcher = Preconditions.checkNotNull(fetcher);
    }
}
