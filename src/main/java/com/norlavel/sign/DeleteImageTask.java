package com.norlavel.sign;

/**
 * Runs on the GL thread: frees the renderer's image texture so nothing is drawn until a new one
 * is set.
 */
class DeleteImageTask implements Runnable {
    final CameraRenderer owner;

    DeleteImageTask(CameraRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TextureUtils.deleteTexture(owner.textureId);
        owner.textureId = -1;
    }
}
