package com.norlavel.sign;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * One GL image filter: a shader program that draws an input texture over a full-screen quad.
 * Subclasses add uniforms in onInit and bind extra textures in bindSecondTexture. The default
 * shaders pass the image through unchanged.
 */
public class FilterEffect {
    public static final String NO_FILTER_VERTEX_SHADER = "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}";
    public static final String NO_FILTER_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}";

    private final LinkedList<Runnable> runOnDraw = new LinkedList<>();
    private final String vertexShader;
    private final String fragmentShader;
    private int program;
    private int positionLocation;
    private int textureUniformLocation;
    private int textureCoordLocation;
    private boolean initialized;

    public FilterEffect() {
        this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    public FilterEffect(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /**
     * Builds the program; must run on the GL thread with a current context.
     */
    public final void init() {
        onInit();
        initialized = true;
        onRestore();
    }

    public void onInit() {
        program = ShaderUtil.linkProgram(vertexShader, fragmentShader);
        positionLocation = GLES20.glGetAttribLocation(program, "position");
        textureUniformLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
        textureCoordLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * Called after every (re)initialisation so subclasses can queue their state again.
     */
    public void onRestore() {
    }

    public final void destroy() {
        initialized = false;
        GLES20.glDeleteProgram(program);
        onDestroy();
    }

    public void onDestroy() {
    }

    /**
     * Hook for filters that depend on the output size.
     */
    public void onOutputSizeChanged(int width, int height) {
    }

    /**
     * Draws textureId through the program with the given quad and texture coordinates. Queued
     * runOnDraw tasks run first.
     */
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(program);
        runPendingOnDrawTasks();
        if (!initialized) {
            return;
        }
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordLocation);
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(textureUniformLocation, 0);
        }
        bindSecondTexture();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Hook run just before the quad is drawn, for filters that sample more textures.
     */
    protected void bindSecondTexture() {
    }

    protected void runPendingOnDrawTasks() {
        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                runOnDraw.removeFirst().run();
            }
        }
    }

    protected void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.addLast(runnable);
        }
    }

    public int getProgram() {
        return program;
    }
}
