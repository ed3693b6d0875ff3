package com.norlavel.sign;

/**
 * Maps one Transformable to another.
 */
public interface Transformer2
{
    public abstract Transformable apply(Transformable input);
}
