package com.norlavel.sign;

/**
 * Adds nothing to NodeOwner beyond the widget constructor.
 */
class WidgetBackedWrapper extends NodeOwner {
	public WidgetBackedWrapper(LayoutWidget widget) {
		super(widget);
	}
}
