package com.norlavel.sign;

/**
 * Supplies the model, view and projection matrices a shader program uploads.
 */
public interface MatrixProvider {
    GlMatrix getModel();

    GlMatrix getView();

    GlMatrix getProjection();

    /** Rebuilds the projection for a surface of the given size. */
    void resize(int width, int height);
}
