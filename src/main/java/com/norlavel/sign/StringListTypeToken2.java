package com.norlavel.sign;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<String> in the generic superclass, where it stays readable at
 * runtime.
 */
class StringListTypeToken2 extends v82<ArrayList<String>> {
    final /* synthetic */ StringListHolder owner;

    StringListTypeToken2(StringListHolder owner) {
        this.owner = owner;
    }
}
