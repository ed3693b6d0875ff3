/*
 * Turns a recorded signature into a video. It resets every sticker and walks all stroke points in
 * order, advancing each sticker to the current point, rendering the board and saving numbered JPEG
 * frames. It then appends closing frames and calls the view's encoder. The frame directory and
 * output file are stored on the view.
 */
package com.norlavel.sign.view;

import android.graphics.Bitmap;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ExportCallback;
import com.norlavel.sign.ImageUtils;
import com.norlavel.sign.SignData;
import com.norlavel.sign.StickerView;

import java.io.File;
import java.util.List;

class SignBoardExportTask implements Runnable {
    final SignBoardView view;

    final ExportCallback callback;
    final List items;

    final SignData data;

    final int frameInterval;

    @Override
    public void run() {
        if (callback != null) {
            callback.onStart();
        }
        view.inputDir = BitmapSaver.getFrameDir(view.getContext());
        if (!view.inputDir.exists()) {
            view.inputDir.mkdirs();
        }
        File outputDir = BitmapSaver.getOutputDir(view.getContext());
        long duration = System.currentTimeMillis();

        view.outputFile = new File(outputDir, "墨签" + duration + ".mp4");
        // Deletes leftovers from an earlier export, so only this run's frames reach the encoder.
        BitmapSaver.delete(view.inputDir);
        BitmapSaver.delete(view.outputFile);
        // 导出前先重置所有图章
        for (StickerView item : (List<StickerView>) items) {
            item.redrawRenderer();
        }
        // 导出所有笔画
        int groupCount = data.strokes.size();
        int frame = 0;
        int fcount = 0;
        int lastIndex = 0;

        for (int c = 0; c < groupCount; c++) {
            int pntCount = data.strokes.get(c).getPoints().size();
            for (int i = 0; i < pntCount; i++) {
                fcount++;
                // Sampling applies only when a stroke has more points than frameInterval;
                // otherwise every point gets a frame. Because fcount runs across strokes,
                // frameInterval 5 on a 12-point first stroke keeps i = 0, 4 and 9 (fcount 5 and
                // 10) plus the last two, 10 and 11.
                if (frameInterval < pntCount) {
                    // 只保留首点、末尾两点和每隔frameInterval的点
                    if (i != 0 && i < pntCount - 2 && fcount % frameInterval != 0) {
                        continue;
                    }
                }

                int index = fcount - 1;
                // 图章同步一步
                for (StickerView item : (List<StickerView>) items) {
                    // Each sticker also gets the index of the previous rendered frame, since
                    // frames may skip points between them.
                    item.drawUntil(index, lastIndex);
                }
                // frame is incremented before saving, so stroke frames start at img_001 and slot
                // img_000 is left for the closing render.
                frame++;

                Bitmap bmp = view.render(true);
                String filename = String.format(view.inputDir.getAbsolutePath() + "/img_%03d.jpg", frame);
                ImageUtils.saveJpegToPath(bmp, filename);
                ImageUtils.recycleBitmap(bmp); //回收内存

                if (callback != null && frame > 0) {
                    // With pointsCount 100, index 49 reports 4900/200 = 24, so this phase stays
                    // below half of the scale.
                    callback.onProgress(index * 100 / (view.pointsCount * 2), "生成图片帧 " + frame + " Frame");
                }
                lastIndex = index;
            }
        }

        //添加最后一帧
        Bitmap bmp = view.render(true);
        // The final state is rendered twice. The render(true) image goes into img_000, and the
        // render(false) image is written as the next ten frames.
        Bitmap bmp2 = view.render(false);

        String filename = String.format(view.inputDir.getAbsolutePath()+"/img_%03d.jpg",0);
        ImageUtils.saveJpegToPath(bmp, filename);
        ImageUtils.recycleBitmap(bmp);

        for(int i=0; i<10; i++){
            frame += 1;
            filename = String.format(view.inputDir.getAbsolutePath()+"/img_%03d.jpg",frame);
            ImageUtils.saveJpegToPath(bmp2, filename);
        }
        // bmp2 is recycled only after all ten saves have used it.
        ImageUtils.recycleBitmap(bmp2);

        // When roundCorners is set and extraBitmap exists, 40 more frames of extraBitmap are
        // appended. That bitmap is not recycled here.
        if(view.roundCorners){
            if(view.extraBitmap != null){
                for(int i=0; i<40; i++){
                    frame += 1;
                    filename = String.format(view.inputDir.getAbsolutePath()+"/img_%03d.jpg",frame);
                    ImageUtils.saveJpegToPath(view.extraBitmap, filename);
                }
            }
        }

        view.encodeVideo(view.inputDir, view.outputFile);
    }

    SignBoardExportTask(SignBoardView signBoardView,ExportCallback exportCallback,List stickerItems, SignData signData,int frameInter){
        view = signBoardView;
        callback = exportCallback;
        items = stickerItems;
        data = signData;
        frameInterval = frameInter;
    }

}
