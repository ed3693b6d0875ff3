/*
 * Uploads a bitmap into the owning renderer's texture when run, then updates the renderer's frame
 * size and image scaling. A bitmap of odd width is first copied onto a transparent bitmap one
 * pixel wider. previewCount records whether that padding happened (1) or not (0).
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class BlurTask implements Runnable {
    final Bitmap source;
    final boolean useAlpha;
    final CameraRenderer owner;

    BlurTask(final CameraRenderer owner, Bitmap source, boolean useAlpha) {
        this.owner = owner;
        this.source = source;
        this.useAlpha = useAlpha;
    }

    @Override
    public void run() {
        Bitmap target = null;
        // pad odd widths to an even width before uploading
        if (source.getWidth() % 2 == 1) {
            // For example, a 101×60 source is drawn at the origin of a 102×60 transparent bitmap,
            // so the extra column stays fully transparent.
            target = Bitmap.createBitmap(source.getWidth() + 1, source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(target);
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawBitmap(source, 0, 0, null);
            owner.previewCount = 1;
        } else {
            owner.previewCount = 0;
        }
        // The renderer's current textureId is passed in and the returned id is stored back, so
        // later runs pass on the latest id.
        owner.textureId = TextureUtils.loadTexture(target != null ? target : source, owner.textureId, useAlpha);
        // Frame size uses the source's own dimensions, not the padded width.
        owner.frameWidth = source.getWidth();
        owner.frameHeight = source.getHeight();
        // The padded copy is needed only for the upload, so it is recycled here; the caller's
        // source bitmap is left untouched.
        if (target != null) {
            target.recycle();
        }
        // Runs last so scaling sees the new frameWidth and frameHeight.
        owner.adjustImageScaling();
    }

}
