/*
 * Interface that extends GLSurfaceView.Renderer and adds no methods.
 */
package com.norlavel.sign;

import android.opengl.GLSurfaceView;

public interface GlRenderer extends GLSurfaceView.Renderer { }
