package com.norlavel.sign;

/**
 * What a document object is: a whole artwork, an image layer or an ink path.
 */
public enum LayerKind {
    NONE,
    ART,
    IMAGE,
    PATH,
    FENCE
}
