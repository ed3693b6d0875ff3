package com.norlavel.sign;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion object of {@link StrictModePolicy}; it holds no state of its own.
 */
public final class PolicyCompanion {
    PolicyCompanion(DefaultConstructorMarker marker) {
    }
}
