/*
 * Base for GLSL programs: initialize has the subclass name its shader assets in loadShaders, links
 * them into programId when both names are set, and looks up the shared matrix and resolution
 * uniforms. Subclasses add fluent calls, and useProgram must come before applyMatrices or
 * setResolution, because glUniform writes to the program currently in use. programId stays -1 if
 * either asset name is empty.
 */
package com.norlavel.sign;

import android.opengl.GLES20;
import android.text.TextUtils;

import com.norlavel.sign.ui.App;

public abstract class ShaderProgram {
    protected String vertexShaderAsset;
    protected String fragmentShaderAsset;

    /**
     * A location is -1 when the shader lacks that uniform, and GL ignores uploads to -1, so a
     * shader may leave any of these out.
     */
    int modelMatrixLocation;
    int projectionMatrixLocation;
    int viewMatrixLocation;
    int modelMatrixInTransLocation;
    protected int programId = -1;
    int resolutionLocation;

    private void linkProgram() {
        if (!TextUtils.isEmpty(vertexShaderAsset) && !TextUtils.isEmpty(fragmentShaderAsset)) {
            // Both asset files are read as text through the app context and passed to ShaderUtil,
            // whose result becomes programId.
            int vertexShaderId = ShaderUtil.linkProgram(AssetUtils.readText(App.getContext(), vertexShaderAsset), AssetUtils.readText(App.getContext(), fragmentShaderAsset));
            programId = vertexShaderId;
        }
    }

    public void initialize() {
        loadShaders();
        linkProgram();
        fetchUniformLocations();
    }

    protected void fetchUniformLocations() {
        modelMatrixInTransLocation = GLES20.glGetUniformLocation(programId, "uModelMatrixInTrans");
        modelMatrixLocation = GLES20.glGetUniformLocation(programId, "uModelMatrix");
        viewMatrixLocation = GLES20.glGetUniformLocation(programId, "uViewMatrix");
        projectionMatrixLocation = GLES20.glGetUniformLocation(programId, "uProjectionMatrix");
        resolutionLocation = GLES20.glGetUniformLocation(programId, "uResolution");
    }

    public ShaderProgram applyMatrices(MatrixProvider host) {
        GLES20.glUniformMatrix4fv(modelMatrixLocation, 1, false, host.getModel().getMatrix(), 0);
        // Transpose is false for all four uploads, as GLES 2.0 requires, so the provider's arrays
        // must already be in column-major order.
        GLES20.glUniformMatrix4fv(modelMatrixInTransLocation, 1, false, host.getModel().getInTransMatrix(), 0);
        GLES20.glUniformMatrix4fv(viewMatrixLocation, 1, false, host.getView().getMatrix(), 0);
        GLES20.glUniformMatrix4fv(projectionMatrixLocation, 1, false, host.getProjection().getMatrix(), 0);
        return this;
    }

    /** Same as initialize; needs a current GL context. */
    public void init() {
        initialize();
    }

    /** Same as initialize: called where an object's GL resources are made (onDetach). */
    public void dispose() {
        initialize();
    }

    protected abstract void loadShaders();

    /**
     * programId keeps its old value afterwards; only initialize assigns a new one.
     */
    protected void deleteProgram() {
        GLES20.glDeleteProgram(programId);
    }

    public ShaderProgram setResolution(float w, float h) {
        GLES20.glUniform2f(resolutionLocation, w, h);
        return this;
    }

    public ShaderProgram useProgram() {
        GLES20.glUseProgram(programId);
        return this;
    }

}
