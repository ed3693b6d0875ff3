package com.norlavel.sign;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一个LRU缓存的通用实现。
 * <p>
 * 此类依赖对象的equals()和hashCode()方法来区分项目。
 *
 * @param <T> 缓存项的键类型。
 * @param <Y> 缓存项的值类型。
 */
public class LruCache<T, Y> {
    /**
     * Third argument true makes this an access-ordered map: get() and put() move an entry to the
     * end, so iteration starts at the least recently used entry. That reordering is why even get()
     * is synchronized.
     */
    private final Map<T, SizedEntry<Y>> map = new LinkedHashMap<T, SizedEntry<Y>>(100, 0.75f, true);
    private final long initialMaxSize;
    private long maxSize;
    private long currentSize;

    /**
     * @param size LRU缓存的最大大小（以项目为单位）
     */
    public LruCache(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    /**
     * 返回 {@code item} 的大小。
     * <p/>
     * 子类可以实现此方法以修改项目大小。
     *
     * @param item 缓存项。
     * @return 此Y项目的大小（以项为单位）。
     */
    protected int getSize(Y item) {
        return 1;
    }

    /**
     * 当条目被逐出时调用。
     *
     * @param key  缓存项的键。
     * @param item 从缓存中逐出的项目。
     */
    protected void onItemEvicted(T key, Y item) {
        // Do nothing.
    }

    /**
     * 返回LRU缓存的当前最大大小（以项为单位）。
     */
    public synchronized long getMaxSize() {
        return maxSize;
    }

    /**
     * 从缓存中返回对应键的项目，如果不存在则返回 {@code null}。
     *
     * @param key 要获取对应项的键。
     */
    public synchronized Y get(T key) {
        SizedEntry<Y> entry = map.get(key);
        return entry != null ? entry.value : null;
    }

    /**
     * 将指定键的项目添加到缓存并返回该键的项目之前映射的可能的 {@code null} 值。
     *
     * @param key  将项目添加到缓存的键。
     * @param item 要添加到缓存中的项目。
     */
    public synchronized Y put(T key, Y item) {
        final int itemSize = getSize(item);
        // 如果项目大于或等于缓存大小，立即逐出该项目并立即返回。
        if (itemSize >= maxSize) {
            // An existing entry under the same key is left in place and its value is not returned.
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }
        // currentSize already includes the new item, and the old entry's size is subtracted below,
        // so replacing a key leaves only the difference counted.
        SizedEntry<Y> oldEntry = map.put(key, item != null ? new SizedEntry<Y>(item, itemSize) : null);
        if (oldEntry != null) {
            currentSize -= oldEntry.size;

            // Replacing a value with an equal one does not trigger the eviction callback.
            if (!oldEntry.value.equals(item)) {
                onItemEvicted(key, oldEntry.value);
            }
        }
        // Runs after the new entry is counted, so it may evict other entries to make room, but
        // never the one just added, which is now most recently used.
        evict();

        return oldEntry != null ? oldEntry.value : null;
    }

    /**
     * Removes the value for the given key and returns it if it was previously in the cache.
     *
     * @param key The key to remove the value for.
     */
    public synchronized Y remove(T key) {
        SizedEntry<Y> entry = map.remove(key);
        if (entry == null) {
            return null;
        }
        // Explicit removal does not call onItemEvicted.
        currentSize -= entry.size;
        return entry.value;
    }

    /**
     * 清除缓存中的所有项目。
     */
    public void evictAll() {
        trimToSize(0);
    }

    private void evict() {
        trimToSize(maxSize);
    }


    /**
     * Removes entries from the least recently used end until currentSize <= size. A size of 0
     * empties the cache, and each removal is reported to onItemEvicted.
     */
    protected synchronized void trimToSize(long size) {
        Map.Entry<T, SizedEntry<Y>> last;
        Iterator<Map.Entry<T, SizedEntry<Y>>> cacheIterator;
        while (currentSize > size) {
            cacheIterator = map.entrySet().iterator();
            last = cacheIterator.next();
            final SizedEntry<Y> toRemove = last.getValue();
            currentSize -= toRemove.size;
            final T key = last.getKey();
            cacheIterator.remove();
            onItemEvicted(key, toRemove.value);
        }
    }
}
