package com.norlavel.sign;

/**
 * A fragment strict-mode violation, raised for the fragment that broke the policy.
 */
public abstract class Violation extends RuntimeException {
}
