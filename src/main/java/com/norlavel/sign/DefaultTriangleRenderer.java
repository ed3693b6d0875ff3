package com.norlavel.sign;

/** TODO */
public class DefaultTriangleRenderer extends TriangleRenderer {
}
