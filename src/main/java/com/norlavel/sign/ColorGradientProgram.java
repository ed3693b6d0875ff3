/*
 * Wraps the gradient shader program. It names the two shader assets, caches the uniform and
 * attribute locations, and offers chainable setters that push colors, alpha, a texture and vertex
 * data. The colorType uniform picks the mode: 0 for a solid RGBA color, 1 for an RGB gradient
 * between two keys, 2 for texture color. glUniform calls apply to the program currently in use, so
 * reset(), which makes this program current, must run before the apply and set methods.
 */
package com.norlavel.sign;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.List;

public class ColorGradientProgram extends ShaderProgram {
    /**
     * Filled by fetchUniformLocations. GL returns -1 for a name the linked program does not use,
     * and uniform calls on -1 are ignored.
     */
    int textureLocation;
    int colorTypeLocation;
    int startColorLocation;
    int endColorLocation;
    int solidColorLocation;
    int colorAlphaLocation;
    int attPositionLocation;
    int attTexcoordLocation;

    @Override
    protected void loadShaders() {
        this.vertexShaderAsset = "program/texture_gradient_show.vsh";
        this.fragmentShaderAsset = "program/texture_gradient_show.fsh";
    }

    @Override
    protected void fetchUniformLocations() {
        super.fetchUniformLocations();
        textureLocation = GLES20.glGetUniformLocation(programId, "uSrcTexture");
        colorTypeLocation = GLES20.glGetUniformLocation(programId, "colorType");
        startColorLocation = GLES20.glGetUniformLocation(programId, "startColor");
        endColorLocation = GLES20.glGetUniformLocation(programId, "endColor");
        solidColorLocation = GLES20.glGetUniformLocation(programId, "solidColor");
        colorAlphaLocation = GLES20.glGetUniformLocation(programId, "colorAlpha");
        attPositionLocation = GLES20.glGetAttribLocation(programId, "attPosition");
        attTexcoordLocation = GLES20.glGetAttribLocation(programId, "attTexcoord");
    }

    @Override
    public void deleteProgram() {
        super.deleteProgram();
        // After the base deletion, both vertex attribute arrays are disabled and texture 0 is
        // bound, so the active unit no longer refers to this program's texture.
        GLES20.glDisableVertexAttribArray(attPositionLocation);
        GLES20.glDisableVertexAttribArray(attTexcoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Picks the mode from the key count. Null or empty selects texture color, one key selects
     * solid, and two select a gradient. Three or more change no uniform, so the last colorType
     * stays in effect.
     */
    public ColorGradientProgram applyColors(List<ItemData> colorKeys) {
        if (colorKeys == null || colorKeys.isEmpty()) {
            applyTextureColor();
        } else if (colorKeys.size() == 1) {
            applySolidColor(colorKeys.get(0));
        } else if (colorKeys.size() == 2) {
            applyGradient(colorKeys.get(0), colorKeys.get(1));
        }
        return this;
    }

    public ColorGradientProgram applyGradient(ItemData colorKey1, ItemData colorKey2) {
        // A gradient sends only x, y and z of each key, so the keys' w values are not used here.
        GLES20.glUniform1i(colorTypeLocation, 1);
        GLES20.glUniform3f(startColorLocation, colorKey1.getX(), colorKey1.getY(), colorKey1.getZ());
        GLES20.glUniform3f(endColorLocation, colorKey2.getX(), colorKey2.getY(), colorKey2.getZ());
        return this;
    }

    public ColorGradientProgram bindPosition(FloatBuffer position) {
        ((Buffer) position).position(0);
        // The buffer is rewound first because GL reads client-side data from the buffer's current
        // position. Each vertex has 4 floats, so the stride is 4 * 4 = 16 bytes.
        GLES20.glVertexAttribPointer(attPositionLocation, 4, GLES20.GL_FLOAT, false, 4 * 4, position);
        GLES20.glEnableVertexAttribArray(attPositionLocation);
        GlUtil.checkGlError();
        return this;
    }

    public ColorGradientProgram bindTexcoord(FloatBuffer texcoord) {
        ((Buffer) texcoord).position(0);
        // Texture coordinates also use 4 floats per vertex, so the texcoord buffer must hold four
        // values per vertex, not two.
        GLES20.glVertexAttribPointer(attTexcoordLocation, 4, GLES20.GL_FLOAT, false, 4 * 4, texcoord);
        GLES20.glEnableVertexAttribArray(attTexcoordLocation);
        GlUtil.checkGlError();
        return this;
    }

    public ColorGradientProgram applySolidColor(ItemData colorKey1) {
        // Solid mode sends all four components, including w as alpha.
        GLES20.glUniform1i(colorTypeLocation, 0);
        GLES20.glUniform4f(solidColorLocation, colorKey1.getX(), colorKey1.getY(), colorKey1.getZ(), colorKey1.getW());
        return this;
    }

    public ColorGradientProgram bindTexture(int texture) {
        // The texture goes on unit 0, and the sampler uniform below is set to 0 to match. Changing
        // one needs the other.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlUtil.checkGlError();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GlUtil.checkGlError();
        GLES20.glUniform1i(textureLocation, 0);
        GlUtil.checkGlError();
        return this;
    }

    public ColorGradientProgram setAlpha(float alpha) {
        GLES20.glUniform1f(colorAlphaLocation, alpha);
        return this;
    }

    public ColorGradientProgram applyTextureColor() {
        GLES20.glUniform1i(this.colorTypeLocation, 2);
        return this;
    }

    public ColorGradientProgram reset() {
        // Only makes the program current. It does not clear any uniform or attribute set earlier.
        super.useProgram();
        return this;
    }
}
