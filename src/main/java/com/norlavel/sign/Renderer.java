package com.norlavel.sign;

/**
 * The artwork's own offscreen target: its layers draw into it, and its texture is then drawn onto
 * the view. bind also clears it for the new frame.
 */
public class Renderer extends FrameLayer {
    @Override
    public void bind() {
        super.bind();
        clear();
    }

    public int getTexture() {
        return getTextureId();
    }
}
