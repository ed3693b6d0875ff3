package com.norlavel.sign;

class DimensionRun extends DependencyNode {

	public int count;

	public DimensionRun(LayoutRun run) {
        super(run);
        if (run instanceof HorizontalRun) {
            type = NodeType.HORIZONTAL_DIMENSION;
        } else {
            type = NodeType.VERTICAL_DIMENSION;
        }
	}

    @Override
    public void resolve(int value) {
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (final Updatable dependency : dependents) {
            // Each dependent gets itself as the argument.
            dependency.update(dependency);
        }
    }
}
