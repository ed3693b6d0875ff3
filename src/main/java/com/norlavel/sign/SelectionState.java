/*
 * Declares operations keyed by GraphNode or by int index, such as offsets, scores, put, clear,
 * trimTo and compact; implementations supply all of the behavior.
 */
package com.norlavel.sign;

public interface SelectionState {
    float getWidthAt(int index);

    void setOffset(GraphNode node, float value);

    boolean isSelected(GraphNode node);

    void clear();

    float getOffset(GraphNode node);

    float getPositionFor(LayoutListener2 listener, boolean flag);

    int size();

    void put(GraphNode node, float value, boolean flag);

    float getScore(GraphNode node, boolean flag);

    GraphNode getItem(int index);

    void trimTo(float value);

    void compact();

}
