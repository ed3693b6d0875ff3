/*
 * Static bitmap helpers: decoding a reduced image from a file, capturing views and text fields,
 * drawing a circle, two-tone filtering, scaling, and writing JPEG or PNG files.
 * decodeSampledBitmap reads bounds first and then decodes with the factor from
 * calculateInSampleSize; scaleBitmapToFit chooses one factor and passes it to scaleBitmap;
 * applyFilter runs each pixel through toGray and then filterPixel. No state is kept between calls.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Returns the smaller of the rounded ratios, or 1 when the source already fits. A 4000x3000
     * source for 1000x1000 gives height ratio 3 and width ratio 4, so 3.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
            int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * The view must already be laid out, since a zero width or height makes createBitmap throw;
     * postInvalidate only queues a later redraw and does not change this immediate draw.
     */
    public static Bitmap captureView(View view) {
        view.postInvalidate();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap createCircleBitmap(int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
        // size / 2 is integer division, so size 7 gives centre and radius 3.
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        return bitmap;
    }

    /**
     * ratio sets the grey threshold: 0.5 gives 128 and 0.75 gives 153. Returns false without
     * changes if either bitmap is null or recycled; target must be mutable and at least as large
     * as src.
     */
    public static boolean applyFilter(Bitmap src, Bitmap target, float ratio, int type) {
        if (src != null && !src.isRecycled() && target != null && !target.isRecycled()) {
            int w = src.getWidth();
            int h = src.getHeight();
            int ref = (int) ((ratio - 0.5F) * 100.0F + 128.0F);
            int[] pixels = new int[w * h];
            src.getPixels(pixels, 0, w, 0, 0, w, h);

            for (int ww = 0; ww < w; ww++) {
                for (int hh = 0; hh < h; hh++) {
                    int grey = toGray(pixels[h * ww + hh], type);
                    pixels[h * ww + hh] = filterPixel(grey, ref, pixels[h * ww + hh], type);
                }
            }
            target.setPixels(pixels, 0, w, 0, 0, w, h);
            return true;
        }
        return false;
    }

    /**
     * Types 1 and 2 give opaque black or transparent depending on which side of ref grey falls,
     * with grey equal to ref going to black; type 3 keeps the pixel's colour at full alpha instead
     * of black. Any other type gives 0, a transparent pixel.
     */
    private static int filterPixel(int grey, int ref, int pixel, int type) {
        int filteredColor = 0;
        switch (type) {
            case 1:
                filteredColor = grey > ref ? 0 : Color.argb(255, 0, 0, 0);
                break;
            case 2:
                filteredColor = grey < ref ? 0 : Color.argb(255, 0, 0, 0);
                break;
            case 3:
                filteredColor = grey > ref ? 0
                        : Color.argb(255, Color.red(pixel), Color.green(pixel), Color.blue(pixel));
        }
        return filteredColor;
    }

    /**
     * Alpha is ignored and other methods give 0; pure red under method 1 gives (int)(255 * 0.299)
     * = 76.
     */
    private static int toGray(int color, int method) {
        int res = 0;
        switch (method) {
            case 1:
            case 2:
                res = (int) (Color.red(color) * 0.299F + Color.green(color) * 0.587F
                        + Color.blue(color) * 0.114F);
                break;
            case 3:
                res = (int) (Color.red(color) * 0.213F + Color.green(color) * 0.715F
                        + Color.blue(color) * 0.072F);
        }
        return res;
    }

    public static Bitmap decodeSampledBitmap(String file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass fills only outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file, options);
    }

    public static Bitmap captureEditText(EditText editText) {
        // The cursor is hidden only while the drawing cache is built and copied, so it does not
        // appear in the snapshot.
        editText.setCursorVisible(false);
        editText.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(editText.getDrawingCache());
        editText.setCursorVisible(true);
        return bitmap;
    }

    /**
     * Null and already recycled bitmaps are skipped, so a second call does nothing.
     */
    public static void recycleBitmap(Bitmap b) {
        if (b != null && !b.isRecycled()) {
            b.recycle();
        }
    }

    /**
     * Null, recycled or empty bitmaps are skipped; open, flush and close failures are logged
     * through ErrorLogger, not thrown. file must have a parent directory path.
     */
    public static void saveJpeg(Bitmap bit, File file) {
        if (bit != null && !bit.isRecycled()) {
            if (bit.getWidth() > 0 && bit.getHeight() > 0) {
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    bit.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                } catch (IOException e1) {
                    ErrorLogger.log(e1);
                } finally {
                    try {
                        if (fos != null) {
                            fos.flush();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e1) {
                        ErrorLogger.log(e1);
                    }
                }
            }
        }
    }


    public static void saveJpegToPath(Bitmap bit, String path) {
        saveJpeg(bit, new File(path));
    }

    /**
     * Same write path as saveJpeg, but bit is not checked for null, recycling or size.
     */
    public static void savePng(Bitmap bit, File file) {
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bit.compress(Bitmap.CompressFormat.PNG, 80, fos);
        } catch (IOException e1) {
            ErrorLogger.log(e1);
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e1) {
                ErrorLogger.log(e1);
            }
        }
    }

    public static Bitmap scaleBitmap(Bitmap src, float scale) {
        // A null source or a scale of zero or less gives null.
        if (src != null && !(scale <= 0.0F)) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap rt = Bitmap
                    .createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            return rt;
        } else {
            return null;
        }
    }

    public static Bitmap scaleBitmapToFit(Bitmap src, int width, int height) {
        if (src != null && src.getWidth() > 0 && src.getHeight() > 0 && width > 0 && height > 0) {
            float scale_x = 1.0F * (float) width / (float) src.getWidth();
            float scale_y = 1.0F * (float) height / (float) src.getHeight();
            // The smaller factor keeps the whole image inside the box with its aspect ratio:
            // 400x200 into 100x100 gives 0.25 and 0.5, so 0.25 and 100x50.
            float scale = scale_x < scale_y ? scale_x : scale_y;
            return scaleBitmap(src, scale);
        } else {
            return null;
        }
    }
}
