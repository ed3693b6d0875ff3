package com.norlavel.sign;

public class IndexedResults {
    private final int level;
    private final ResultEntry[] items;

    @Deprecated
    public IndexedResults(int i, ResultEntry[] entries) {
        this.level = i;
        this.items = entries;
    }

    static IndexedResults create(int i, ResultEntry[] entries) {
        return new IndexedResults(i, entries);
    }

    /**
     * Returns the array passed to the constructor itself, not a copy.
     */
    public ResultEntry[] getItems() {
        return this.items;
    }

    public int getLevel() {
        return this.level;
    }
}
