/*
 * Pairs an int level with an array of FontInfo entries. The static create wraps the deprecated
 * constructor, and getItems returns the same array it was given.
 */
package com.norlavel.sign;

import androidx.core.provider.FontsContractCompat;

public class IndexedResults {
    private final int level;
    private final FontsContractCompat.FontInfo[] items;

    @Deprecated
    public IndexedResults(int i, FontsContractCompat.FontInfo[] entries) {
        this.level = i;
        this.items = entries;
    }

    static IndexedResults create(int i, FontsContractCompat.FontInfo[] entries) {
        return new IndexedResults(i, entries);
    }

    public FontsContractCompat.FontInfo[] getItems() {
        return this.items;
    }

    public int getLevel() {
        return this.level;
    }
}
