/*
 * A dependency node for a dimension, tagged horizontal or vertical by whether its owning run is a
 * HorizontalRun. Resolving it stores a value once and notifies every dependent.
 */
package com.norlavel.sign;

class DimensionRun extends DependencyNode {

	public int count;

	public DimensionRun(NodeOwner run) {
        super(run);
        if (run instanceof HorizontalRun) {
            state = NodeType.HORIZONTAL_DIMENSION;
        } else {
            state = NodeType.VERTICAL_DIMENSION;
        }
	}

    @Override
    public void resolve(int value) {
        // Only the first resolve takes effect: resolve(10) then resolve(20) keeps value 10 and
        // notifies dependents only once.
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (final DependencyListener dependency : dependents) {
            dependency.onResolved(dependency);
        }
    }
}
