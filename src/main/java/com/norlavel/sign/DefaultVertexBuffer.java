package com.norlavel.sign;

/** TODO */
public class DefaultVertexBuffer extends VertexBuffer {
}
