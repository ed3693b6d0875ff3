package com.norlavel.sign;

/**
 * A widget of the layout solver: its size, visibility, sizing behaviour and match-constraint
 * settings per orientation (0 horizontal, 1 vertical), its anchors (left, right, top, bottom) and
 * the chain links that a chain walk fills in.
 */
public class LayoutWidget {
    final WidgetAnchor[] anchors = {
            new WidgetAnchor(this, AnchorType.LEFT), new WidgetAnchor(this, AnchorType.RIGHT),
            new WidgetAnchor(this, AnchorType.TOP), new WidgetAnchor(this, AnchorType.BOTTOM)};
    final LayoutWidget[] nextChainWidgets = new LayoutWidget[2];
    final LayoutWidget[] nextMatchWidgets = new LayoutWidget[2];
    final DimensionBehaviour[] dimensionBehaviours = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    final int[] matchConstraintDefaults = new int[2];
    final float[] weights = {-1f, -1f};
    int matchDefaultWidth;
    int matchDefaultHeight;
    int matchMinWidth;
    int matchMaxWidth;
    int matchMinHeight;
    int matchMaxHeight;
    float dimensionRatio;
    int width;
    int height;
    int visibility;
    String debugName;

    public int getVisibility() {
        return visibility;
    }

    public DimensionBehaviour getDimensionBehaviour(int orientation) {
        return dimensionBehaviours[orientation];
    }

    /** Width for orientation 0, height for 1. */
    public int getLength(int orientation) {
        return orientation == 0 ? width : height;
    }

    public String getDebugName() {
        return debugName;
    }
}
