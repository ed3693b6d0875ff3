package com.norlavel.sign;

/**
 * Base of things that lay out document objects (image sources, background layouts).
 */
public class BaseLayer {
}
