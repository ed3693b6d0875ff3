package com.norlavel.sign;

import androidx.fragment.app.Fragment;

/**
 * A fragment strict-mode violation, raised for the fragment that broke the policy.
 */
public abstract class Violation extends RuntimeException {
    private final Fragment fragment;

    protected Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
