package com.norlavel.sign;

/**
 * Plain matrix set: identity model and view, and an orthographic projection sized by resize.
 */
public class DefaultMatrixProvider implements MatrixProvider {
    protected final GlMatrix model = new GlMatrix();
    protected final GlMatrix view = new GlMatrix();
    protected final GlMatrix projection = new GlMatrix();

    @Override
    public GlMatrix getModel() {
        return model;
    }

    @Override
    public GlMatrix getView() {
        return view;
    }

    @Override
    public GlMatrix getProjection() {
        return projection;
    }

    @Override
    public void resize(int width, int height) {
        projection.ortho(width, height);
    }
}
