/*
 * Wraps the normal-map shader. loadShaders names its asset files, and fetchUniformLocations caches
 * attribute and uniform locations on programId. The fluent methods then upload vertex data, the
 * light and the texture parameters, and each returns this for chaining. Call prepare() first,
 * because glUniform calls write to whichever program is current.
 */
package com.norlavel.sign;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Lights the ink with its normal map: source colour, normal, detail and mask textures, one light
 * and the surface resolution.
 */
public class NormalMapProgram extends ShaderProgram {
    int positionLocation;
    int texcoordLocation;
    /**
     * Indexed by texture unit: 0 source, 1 normal, 2 detail, 3 mask, the order setParams binds
     * them in.
     */
    int[] textureLocations = new int[4];
    int lightPositionLocation;
    int lightColorLocation;
    int diffuseLocation;
    int specularLocation;
    int colorLocation;
    int intensityLocation;

    @Override
    protected void loadShaders() {
        this.vertexShaderAsset = "program/normal_map.vsh";
        this.fragmentShaderAsset = "program/normal_map.fsh";
    }

    @Override
    protected void fetchUniformLocations() {
        super.fetchUniformLocations();
        positionLocation = GLES20.glGetAttribLocation(programId, "attPosition");
        texcoordLocation = GLES20.glGetAttribLocation(programId, "attTexcoord");
        textureLocations[0] = GLES20.glGetUniformLocation(programId, "uSrcTexture");
        textureLocations[1] = GLES20.glGetUniformLocation(programId, "uNormalTexture");
        textureLocations[2] = GLES20.glGetUniformLocation(programId, "uDetailTexture");
        textureLocations[3] = GLES20.glGetUniformLocation(programId, "uMaskTexture");
        lightPositionLocation = GLES20.glGetUniformLocation(programId, "uLightPosition");
        lightColorLocation = GLES20.glGetUniformLocation(programId, "uLightColor");
        diffuseLocation = GLES20.glGetUniformLocation(programId, "uDiffuse");
        specularLocation = GLES20.glGetUniformLocation(programId, "uSpecular");
        colorLocation = GLES20.glGetUniformLocation(programId, "uColor");
        intensityLocation = GLES20.glGetUniformLocation(programId, "uIntensity");
    }

    public NormalMapProgram prepare() {
        useProgram();
        return this;
    }

    public NormalMapProgram bindPosition(FloatBuffer position) {
        position.position(0);
        // Four floats per vertex with a 16-byte stride (4 × 4 bytes). Rewinding to 0 matters
        // because the client-side pointer call reads from the buffer's current position.
        GLES20.glVertexAttribPointer(positionLocation, 4, GLES20.GL_FLOAT, false, 16, position);
        GLES20.glEnableVertexAttribArray(positionLocation);
        return this;
    }

    public NormalMapProgram bindTexcoord(FloatBuffer texcoord) {
        texcoord.position(0);
        // Texcoords are also four floats per vertex, read from the buffer's start.
        GLES20.glVertexAttribPointer(texcoordLocation, 4, GLES20.GL_FLOAT, false, 16, texcoord);
        GLES20.glEnableVertexAttribArray(texcoordLocation);
        return this;
    }

    /**
     * Position and colour go as vec3 from the ItemData x, y and z; diffuse and specular go as
     * single floats.
     */
    public NormalMapProgram setLight(LightSource light) {
        ItemData position = light.getLightPosition();
        ItemData color = light.getLightColor();
        GLES20.glUniform3f(lightPositionLocation, position.getX(), position.getY(), position.getZ());
        GLES20.glUniform3f(lightColorLocation, color.getX(), color.getY(), color.getZ());
        GLES20.glUniform1f(diffuseLocation, light.getDiffuseIntensity());
        GLES20.glUniform1f(specularLocation, light.getSpecularIntensity());
        return this;
    }

    /** Binds the four textures of the params' data to units 0-3 and sets colour and intensity. */
    public NormalMapProgram setParams(NormalParams params) {
        NormalMapData data = params.getData();
        int[] textures = {data.getSourceTexture(), data.getNormalTexture(), data.getDetailTexture(), data.getMaskTexture()};
        for (int i = 0; i < textures.length; i++) {
            // Unit i gets textures[i], and sampler uniform i is set to unit i, so the mask (i = 3)
            // is read from GL_TEXTURE3.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            // An unset id of -1 becomes 0, so the unit gets texture 0 rather than a negative name.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, Math.max(textures[i], 0));
            GLES20.glUniform1i(textureLocations[i], i);
        }
        GLES20.glUniform3f(colorLocation, data.getColor().getX(), data.getColor().getY(), data.getColor().getZ());
        GLES20.glUniform1f(intensityLocation, data.getIntensity());
        // Takes x and y of the params' resolution, which defaults to (1, 1).
        setResolution(params.getResolution().getX(), params.getResolution().getY());
        // Leaves unit 0 active, so later texture binds do not replace the mask on unit 3.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        return this;
    }
}
