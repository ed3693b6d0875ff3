package com.norlavel.sign;

/** TODO */
public interface ColorPickListener {
}
