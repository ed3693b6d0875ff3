/*
 * Keeps a directed graph as a map from each node to a list of the nodes linked to it by addEdge,
 * and orders the nodes with a depth-first topological sort. Nodes must be registered with addNode
 * before addEdge may link them. Edge lists are borrowed from a small pool and given back to it on
 * clear. The sort reuses one result list and one working set on every call.
 */
package com.norlavel.sign;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DependencyGraph<T> {
    /**
     * Holds up to 10 cleared edge lists for reuse; obtainList makes a fresh list when the pool is
     * empty.
     */
    private final Pool<ArrayList<T>> listPool = new SimplePool<>(10);
    /**
     * A node with no edges maps to null rather than to an empty list, so every reader below checks
     * for null.
     */
    private final SimpleArrayMap<T, ArrayList<T>> edges = new SimpleArrayMap<>();
    private final ArrayList<T> sorted = new ArrayList<>();
    private final HashSet<T> visited = new HashSet<>();

    /**
     * Depth-first step: the nodes in node's list are appended before node itself, and reaching a
     * node that is still on the current path means a cycle.
     */
    private void visit(T node, ArrayList<T> sorted, HashSet<T> visiting) {
        if (!sorted.contains(node)) {
            if (visiting.contains(node)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            visiting.add(node);
            ArrayList<T> dependents = this.edges.get(node);
            if (dependents != null) {
                for (int i = 0; i < dependents.size(); i++) {
                    visit(dependents.get(i), sorted, visiting);
                }
            }
            // Removed before appending, so a node reached again later by another path is skipped
            // by the sorted check instead of being reported as a cycle.
            visiting.remove(node);
            sorted.add(node);
        }
    }

    private ArrayList<T> obtainList() {
        ArrayList<T> list = this.listPool.acquire();
        return list == null ? new ArrayList<>() : list;
    }

    private void recycleList(ArrayList<T> list) {
        list.clear();
        this.listPool.release(list);
    }

    /**
     * Appends incomingEdge to node's list, and the same pair added twice is stored twice. Example:
     * after addNode(a), addNode(b) and addEdge(a, b), topologicalSort gives [b, a].
     */
    public void addEdge(T node, T incomingEdge) {
        // Checked before any change, so a failed call leaves the graph as it was.
        if (!this.edges.containsKey(node) || !this.edges.containsKey(incomingEdge)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
        ArrayList<T> list = this.edges.get(node);
        ArrayList<T> outgoingEdges = list;
        if (list == null) {
            outgoingEdges = obtainList();
            this.edges.put(node, outgoingEdges);
        }
        outgoingEdges.add(incomingEdge);
    }

    public void addNode(T node) {
        if (!this.edges.containsKey(node)) {
            this.edges.put(node, null);
        }
    }

    /**
     * Returns each edge list to the pool before dropping the entries, so any list a caller got
     * from getEdges is empty after this.
     */
    public void clear() {
        int size = this.edges.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edge = this.edges.valueAt(i);
            if (edge != null) {
                recycleList(edge);
            }
        }
        this.edges.clear();
    }

    public boolean containsNode(T node) {
        return this.edges.containsKey(node);
    }

    /**
     * Scans every edge list and returns null, not an empty list, when no node lists the given one.
     */
    public List<T> findDependents(T node) {
        int size = this.edges.size();
        ArrayList<T> dependents = null;
        for (int i = 0; i < size; i++) {
            ArrayList<T> edge = this.edges.valueAt(i);
            if (edge != null && edge.contains(node)) {
                if (dependents == null) {
                    dependents = new ArrayList<>();
                }
                dependents.add(this.edges.keyAt(i));
            }
        }
        return dependents;
    }

    /**
     * Returns the live list stored in the graph, or null when the node has no edges or is absent.
     */
    public List getEdges(T node) {
        return this.edges.get(node);
    }

    public boolean hasDependents(T node) {
        int size = this.edges.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> edge = this.edges.valueAt(i);
            if (edge != null && edge.contains(node)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the shared sorted field itself, so the next call clears and refills a list a caller
     * may still hold. On a cycle it throws a RuntimeException and leaves that list partly filled.
     */
    public ArrayList<T> topologicalSort() {
        this.sorted.clear();
        this.visited.clear();
        int size = this.edges.size();
        for (int i = 0; i < size; i++) {
            visit(this.edges.keyAt(i), this.sorted, this.visited);
        }
        return this.sorted;
    }
}
