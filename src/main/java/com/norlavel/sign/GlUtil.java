package com.norlavel.sign;

import android.opengl.GLES20;

/**
 * Some OpenGL utility functions.
 */
public class GlUtil {


    /**
     * Checks for OpenGL errors. If an error has occurred, this will log the error and report it
     * as an exception.
     */
    public static void checkGlError() {
        // Each glGetError call returns one flag. An error is logged and reported as a throwable
        // but never thrown, so rendering goes on.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = "GLCheckError - GL error: " + error + "  " + Thread.currentThread().getName();
            LogUtil.logError(msg);
            LogUtil.logThrowable(new Exception(msg));
        }
    }


}
