/*
 * Builds an error naming the fragment whose target fragment was requested, passing the fragment
 * and that message to FragmentBinderBase.
 */
package com.norlavel.sign;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class TargetFragmentException extends FragmentBinderBase {
    public TargetFragmentException(Fragment fragment) {
        // Arguments evaluate left to right, so a null fragment fails in requireFragment before the
        // message is built.
        super(requireFragment(fragment), Intrinsics.stringPlus("Attempting to get target fragment from fragment ", fragment));
    }

    // Runs the parameter check before the superclass constructor
    private static Fragment requireFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment;
    }
}
