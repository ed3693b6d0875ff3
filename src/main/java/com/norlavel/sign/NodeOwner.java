package com.norlavel.sign;

/**
 * Sizing run of one layout widget along one axis; the dependency nodes it owns report to it.
 */
public class NodeOwner {
    LayoutWidget widget;

    public NodeOwner(LayoutWidget widget) {
        this.widget = widget;
    }

    /**
     * Called when a dirty node of this run resolves. A plain run has nothing to recompute;
     * runs that derive positions from their nodes override this.
     */
    public void update(DependencyNode node) {
    }
}
