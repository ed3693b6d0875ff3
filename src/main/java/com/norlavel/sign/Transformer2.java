/*
 * Maps one Material CornerSize to another through a single apply method.
 */
package com.norlavel.sign;

public interface Transformer2
{
    public abstract com.google.android.material.shape.CornerSize apply(com.google.android.material.shape.CornerSize input);
}
