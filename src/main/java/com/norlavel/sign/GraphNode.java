/*
 * Node that keeps a growable array of LayoutListener2 links, ignores duplicate additions, and can
 * push updates to its links against a ConstraintLayout solver LinearSystem. flush stores a
 * constant as weight, marks the node pending and asks each link to update from this node.
 * dispatchTo asks each link to update from a given link. Both methods then empty the link list.
 * reset returns the fields to their starting values so the object can be reused, and ordering
 * compares index values.
 */
package com.norlavel.sign;

import java.util.Arrays;
import java.util.HashSet;

public class GraphNode implements Comparable<GraphNode> {
    private static int counter = 1;
    public boolean active;
    private String tag;
    public float weight;
    public int index = -1;
    int group = -1;
    public int phase = 0;
    public boolean pending = false;
    float[] matrix = new float[9];
    float[] tempMatrix = new float[9];
    /**
     * The array starts with 16 slots, and only the first linkCount entries are valid.
     */
    LayoutListener2[] links = new LayoutListener2[16];
    int linkCount = 0;
    public int mode = 0;
    boolean done = false;
    int priority = -1;
    float progress = 0.0f;
    HashSet<LayoutListener2> linkSet = null;
    NodeType kind;

    public GraphNode(NodeType kind, String tag) {
        this.kind = kind;
        this.tag = tag;
    }
    public final void addLink(LayoutListener2 link) {
        // Duplicates are found by identity, so a link that is already present is not added again.
        for (int i = 0; i < this.linkCount; i++) {
            if (this.links[i] == link) {
                return;
            }
        }
        // When the array is full, for example 16 of 16 slots used, a new array of 32 is made and
        // the old entries are copied before the new link is stored.
        if (this.linkCount >= this.links.length) {
            LayoutListener2[] newLinks = new LayoutListener2[this.links.length * 2];
            System.arraycopy(this.links, 0, newLinks, 0, this.links.length);
            this.links = newLinks;
        }
        this.links[this.linkCount++] = link;
    }

    public final void removeLink(LayoutListener2 link) {
        int count = this.linkCount;
        // Only the first matching entry is removed, and nothing changes if there is no match.
        for (int i = 0; i < count; i++) {
            if (this.links[i] == link) {
                // Each later entry shifts one slot left over the removed one, so removing b from
                // [a, b, c] leaves [a, c] with linkCount 2.
                for (int j = i; j < count - 1; j = i) {
                    i++;
                    this.links[j] = this.links[i];
                }
                this.linkCount--;
                return;
            }
        }
    }

    public void reset() {
        this.tag = null;
        this.kind = NodeType.UNKNOWN;
        this.phase = 0;
        this.index = -1;
        this.group = -1;
        this.weight = 0.0f;
        this.pending = false;
        this.done = false;
        this.priority = -1;
        this.progress = 0.0f;
        // The used slots are cleared so the array holds no link references, while its grown
        // capacity stays.
        int linkCount = this.linkCount;
        for (int i = 0; i < linkCount; i++) {
            this.links[i] = null;
        }
        this.linkCount = 0;
        this.mode = 0;
        this.active = false;
        Arrays.fill(this.tempMatrix, 0.0f);
    }

    /**
     * The fields are reset before each link's updateFromNode runs, so the links see weight equal
     * to constant and pending set to true.
     */
    public void flush(androidx.constraintlayout.solver.LinearSystem layout, float constant) {
        this.weight = constant;
        this.pending = true;
        this.done = false;
        this.priority = -1;
        this.progress = 0.0f;
        int linkCount = this.linkCount;
        this.group = -1;
        for (int i = 0; i < linkCount; i++) {
            this.links[i].updateFromNode(layout, this, false);
        }
        // The list is emptied after notifying, so a second flush notifies no one until links are
        // added again.
        this.linkCount = 0;
    }

    public final void dispatchTo(androidx.constraintlayout.solver.LinearSystem layout, LayoutListener2 link) {
        int linkCount = this.linkCount;
        for (int i = 0; i < linkCount; i++) {
            this.links[i].updateFromLink(layout, link, false);
        }
        this.linkCount = 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A set tag takes precedence, and otherwise the text is the index, which is -1 for a node
        // never given one.
        if (this.tag != null) {
            return sb.append(this.tag).toString();
        }
        sb.append(this.index);
        return sb.toString();
    }

    static void bumpCounter() {
        counter++;
    }

    @Override
    public int compareTo(GraphNode other) {
        // The difference of indices gives ascending index order.
        return this.index - other.index;
    }

    public void setKind(NodeType kind, String namespace) {
        this.kind = kind;
    }
}
