/*
 * Base for FragmentBinder subclasses that, after the superclass constructor, rejects a null
 * fragment through Kotlin's parameter check.
 */
package com.norlavel.sign;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentBinderBase extends FragmentBinder {

    public FragmentBinderBase(androidx.fragment.app.Fragment fragment, String str) {
        super(fragment, str);
        Intrinsics.checkNotNullParameter(fragment,"fragment");
    }
}
