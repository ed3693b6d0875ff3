/*
 * Rectangle layer of kind FENCE. It draws a light-gray textured pass, then its triangle mesh with
 * alpha blending, inside the renderer's begin and end. The painter is initialized on attach, and
 * the mesh and painter are released on detach, so draw must only run while attached.
 */
package com.norlavel.sign;

import android.opengl.GLES20;

import org.json.JSONException;
import org.json.JSONObject;

public class FenceSprite extends RectObject {
    private TexturePainter painter = new TexturePainter();
    private TriangleRenderer material = new TriangleMeshBuilder();

    public FenceSprite() {
        // Only the no-argument and RectBox constructors set the kind. The JSON constructor keeps
        // whatever the superclass sets.
        kind = LayerKind.FENCE;
    }

    @Override
    public void draw() {
        super.draw();
        renderer.begin();
        painter
                .use()
                .setVertices(material.getPositionBuffer())
                .setColor(new float[]{0.8f, 0.8f, 0.8f, 1.0f})
                .draw(matrix);
        // Standard source-over blending, with the same factors for color and alpha. It is turned
        // off right after the mesh draw so later draws are not blended.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA,
                GLES20.GL_ONE_MINUS_SRC_ALPHA,
                GLES20.GL_SRC_ALPHA,
                GLES20.GL_ONE_MINUS_SRC_ALPHA);
        material.drawTriangles();
        GLES20.glDisable(GLES20.GL_BLEND);
        renderer.end();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        painter.init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        material.release();
        painter.release();
    }

    public FenceSprite(JSONObject asObject) throws JSONException {
        super(asObject);
    }

    public FenceSprite(RectBox config) {
        super(config);
        kind = LayerKind.FENCE;
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
    }
}
