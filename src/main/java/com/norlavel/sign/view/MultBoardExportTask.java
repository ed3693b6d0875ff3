/*
 * Renders a multi-item board into numbered JPEG frames and passes the frame directory to the
 * view's video encoder. For each step below maxItemSize, every sticker is moved to that step, and
 * the board is rendered, saved as img_NNN.jpg and recycled. The frame directory and output file
 * are stored on the view before encoding starts.
 */
package com.norlavel.sign.view;

import android.graphics.Bitmap;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ExportListener;
import com.norlavel.sign.ImageUtils;
import com.norlavel.sign.StickerView;

import java.io.File;
import java.util.List;

class MultBoardExportTask implements Runnable {
    final MultBoardView view;

    final ExportListener callback;

    final List frames;
    @Override
    public void run() {
        if (callback != null) {
            callback.onStart();
        }
        view.imageDir = BitmapSaver.getFrameDir(view.getContext());
        if (!view.imageDir.exists()) {
            view.imageDir.mkdirs();
        }
        File outputDir = BitmapSaver.getOutputDir(view.getContext());
        long duration = System.currentTimeMillis();

        view.videoFile = new File(outputDir, "墨签" + duration + ".mp4");
        // Deletes leftovers from an earlier export, so only this run's frames reach the encoder.
        BitmapSaver.delete(view.imageDir);
        BitmapSaver.delete(view.videoFile);
        for (int i = 0; i < view.maxItemSize; i++) {
            for (StickerView item : (List<StickerView>)frames){
                item.seekToIndex(i);
            }
            Bitmap bmp = view.renderBoard();
            String filename = String.format(view.imageDir.getAbsolutePath()+"/img_%03d.jpg",i);
            ImageUtils.saveJpegToPath(bmp, filename);
            ImageUtils.recycleBitmap(bmp); //回收内存
            // Frame progress fills at most half of the 0–100 scale: with maxItemSize 10, step 5
            // reports 5*100/20 = 25.
            if (callback != null && i > 0) {
                callback.onProgress(i * 100 / (view.maxItemSize * 2), "生成图片帧 " + i + " Frame");
            }
        }

        // Stickers are left at the last step, and img_000 is written again with a render of this
        // final state.
        Bitmap bmp = view.renderBoard();
        String filename = String.format(view.imageDir.getAbsolutePath()+"/img_%03d.jpg",0);
        ImageUtils.saveJpegToPath(bmp, filename);
        ImageUtils.recycleBitmap(bmp);

        view.encodeVideo(view.imageDir, view.videoFile);
    }

    MultBoardExportTask(MultBoardView boardView, ExportListener listener, List stickerItems){
        view = boardView;
        callback = listener;
        frames = stickerItems;
    }
}
