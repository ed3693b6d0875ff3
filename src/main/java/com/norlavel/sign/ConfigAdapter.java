/*
 * A key built on AbstractKey from BaseElement.KEY and DerivedElementCast.INSTANCE.
 */
package com.norlavel.sign;

public final class ConfigAdapter extends AbstractKey<BaseElement, DerivedElement> {
    private ConfigAdapter() {
        super(BaseElement.KEY, DerivedElementCast.INSTANCE);
    }

    public ConfigAdapter(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
