package com.norlavel.sign;

/**
 * Adds nothing to DimensionRun beyond the widget constructor.
 */
class WidgetBackedWrapper extends DimensionRun {
	public WidgetBackedWrapper(LayoutWidget widget) {
		super(widget);
	}
}
