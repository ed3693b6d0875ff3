/*
 * Compiles GLES 2.0 shaders and links them into a program; both steps must run on a thread with a
 * current GL context.
 */
package com.norlavel.sign;

import android.opengl.GLES20;

public class ShaderUtil {
    public ShaderUtil() {
    }

    public static int compileShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        // A 0 handle means creation failed and is returned unchanged.
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] status = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
            // A failed compile deletes the shader and returns 0, with no log.
            if (status[0] != GLES20.GL_TRUE) {
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }

        return shader;
    }

    public static int linkProgram(String vertexSource, String fragmentSource) {
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // Results: a program id, 0 when program creation or linking fails, or -1 when either
        // shader failed to compile; callers must check for both 0 and -1.
        if (vertexShader > 0 && fragmentShader > 0) {
            int program = GLES20.glCreateProgram();
            if (program != 0) {
                GLES20.glAttachShader(program, vertexShader);
                GLES20.glAttachShader(program, fragmentShader);
                GLES20.glLinkProgram(program);
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                if (linkStatus[0] != GLES20.GL_TRUE) {
                    DebugLog.logError("ProgramUtil", "Could not link program:" + GLES20.glGetProgramInfoLog(program));
                    GLES20.glDeleteProgram(program);
                    program = 0;
                }
            }

            // Deleting after linking only flags the shaders; GL frees them once the program is
            // deleted.
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            return program;
        } else {
            // GL ignores deleting a 0 handle, so the one shader that did compile is still freed.
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            return -1;
        }
    }
}
