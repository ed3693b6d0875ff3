/*
 * Plain holder of counters, an int table, an index, HTTP/2 header entries with a cursor, and
 * flags. No method here changes a field; only limit, total, count and capacity have getters.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;
import okhttp3.internal.http2.Header;

public class SegmentState {
    int count = 0;
    int capacity;
    int total = 0;
    int limit;

    public int getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }

    public int getCapacity() {
        return capacity;
    }

    int[] table = null;

    int lastIndex = -1;
    final List<Header> entries = new ArrayList<Header>();
    Header cursor;
    boolean closed;
    int start;
    int end;
    int size;
    int mark;
}
