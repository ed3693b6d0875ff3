/*
 * Glide LoadData that keeps its own public copies of the key, alternate keys and fetcher after
 * passing them to the superclass. The two-argument constructor uses an empty list of alternate
 * keys.
 */
package com.norlavel.sign;

import java.util.Collections;
import java.util.List;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.model.ModelLoader;

public class ModelFetcherEntry<Data> extends ModelLoader.LoadData<Data> {
    public final Key key;
    public final List<Key> alternateKeys;
    public final DataFetcher<Data> fetcher;

    public ModelFetcherEntry(Key key, DataFetcher<Data> fetcher) {
        this(key, Collections.<Key>emptyList(), fetcher);
    }

    public ModelFetcherEntry(Key key,
                              List<Key> alternateKeys,
                              DataFetcher<Data> fetcher) {
        super(key, alternateKeys, fetcher);
        // checkNotNull throws on null and otherwise returns its argument, so each field is checked
        // as it is assigned.
        this.key = Preconditions.checkNotNull(key);
        this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
        this.fetcher = Preconditions.checkNotNull(fetcher);
    }
}
