/*
 * Keeps key-value entries in insertion order as a doubly linked list between head and tail, with
 * linear key lookup. Every iterator it hands out is registered in a weak map of remove listeners.
 * removeNode notifies each registered listener before unlinking an entry, so iteration can
 * continue while entries are removed. equals, hashCode and toString all walk the entries in order
 * through iterator(), which registers yet another listener on each call.
 */
package com.norlavel.sign;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>>{
    /**
     * Weak keys let iterators that are no longer referenced drop out without an explicit
     * unregister step; every value stored here is false.
     */
    private WeakHashMap<RemoveListener<K, V>, Boolean> iteratorListeners = new WeakHashMap<>();
    /**
     * Kept in step by appendNode and removeNode, so size() needs no walk.
     */
    private int count = 0;
    MapEntry<K, V> head;
    private MapEntry<K, V> tail;

    /**
     * Walks from head calling equals on each stored key, so stored keys must be non-null; returns
     * null when no key matches.
     */
    protected MapEntry<K, V> findNode (K key) {
        MapEntry<K, V> currentNode = head;
        while (currentNode != null && !currentNode.key.equals(key)) {
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    public EntryIterator supportRemoveIterator(){
        EntryIterator entryIterator = new EntryIterator(this);
        iteratorListeners.put((RemoveListener) entryIterator, false);
        return entryIterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        iteratorListeners.put(iterator, false);
        return iterator;
    }

    /**
     * Appends without checking for an existing key; putIfAbsent performs that check first.
     */
    protected MapEntry<K, V> appendNode(K key, V value){
        MapEntry<K, V> newNode = new MapEntry<>(key, value);
        count++;
        // An empty list has a null tail, so the new node becomes both head and tail.
        if (tail == null) {
            head = newNode;
            tail = newNode;
            return head;
        }

        tail.next = newNode;
        newNode.previous = tail;
        tail = newNode;
        return tail;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        if (size() != map.size()) {
            return false;
        }
        // Order matters here: two maps holding the same entries in a different insertion order
        // compare unequal.
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null)
                    || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    /**
     * Returns the existing value and leaves it unchanged, or returns null after appending; a null
     * return therefore also occurs when the stored value is itself null.
     */
    public V putIfAbsent(K key, V v){
        MapEntry<K, V> entry = findNode(key);
        if (entry != null) {
            return entry.value;
        }
        appendNode(key, v);
        return null;
    }

    public V removeNode(K key){
        MapEntry<K, V> toRemove = findNode(key);
        if (toRemove == null) {
            return null;
        }
        count--;
        // Listeners run before the node is unlinked, so they still see its previous and next links
        // and can step past it.
        if (!iteratorListeners.isEmpty()) {
            for (RemoveListener<K, V> iter : iteratorListeners.keySet()) {
                iter.onRemove(toRemove);
            }
        }

        // A null previous means toRemove was head, and a null next means it was tail; each end is
        // updated accordingly.
        if (toRemove.previous != null) {
            toRemove.previous.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.previous = toRemove.previous;
        } else {
            tail = toRemove.previous;
        }

        // Clearing the removed node's links detaches it from the chain.
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }


    @Override
    public int hashCode() {
        // Sums the entry hash codes, so the result does not depend on order, even though equals
        // does.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iteratorListeners.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            result.append(iterator.next().toString());
            if (iterator.hasNext()) {
                result.append(", ");
            }
        }
        result.append("]");
        return result.toString();
    }

    /**
     * eldest returns head and newest returns tail; both are null when the map is empty.
     */
    public Map.Entry<K, V> eldest() {
        return head;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    public int size(){
        return count;
    }
}
