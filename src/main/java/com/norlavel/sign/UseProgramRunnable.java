/*
 * Swaps the camera renderer's filter: it destroys the old one, then initializes the new one, makes
 * it the current GL program and gives it the surface size.
 */
package com.norlavel.sign;

import android.opengl.GLES20;

class UseProgramRunnable implements Runnable {
    final CameraRenderer owner;
    final FilterEffect program;

    UseProgramRunnable(CameraRenderer renderer, FilterEffect program) {
        this.owner = renderer;
        this.program = program;
    }

    @Override
    public void run() {
        FilterEffect previousProgram = this.owner.filter;
        this.owner.filter = this.program;
        if (previousProgram != null) {
            previousProgram.destroy();
        }
        this.owner.filter.init();
        GLES20.glUseProgram(this.owner.filter.getProgram());
        // The new filter has not seen the surface size, so the size is passed in after init.
        this.owner.filter.onOutputSizeChanged(this.owner.surfaceWidth, this.owner.surfaceHeight);
    }
}
