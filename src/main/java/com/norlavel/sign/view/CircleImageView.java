/*
 * Image view that draws its drawable as a rounded, antialiased image inside a solid border ring.
 * Each draw converts the drawable to a Bitmap and wraps it in a clamped BitmapShader scaled to
 * cover the view. It paints a full-size rounded rect in the border colour, then the image inset by
 * the border width on top. In the layout editor, or when no usable bitmap exists, it falls back to
 * normal ImageView drawing.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norlavel.sign.LogUtil;
import com.norlavel.sign.R;

public class CircleImageView extends AppCompatImageView {

    private int borderColor;
    private float borderWidth = 0;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }

    /**
     * Returns a BitmapDrawable's own bitmap; any other drawable is rendered into a new ARGB_8888
     * bitmap at its intrinsic size. Sizes below 2, including the -1 reported by drawables with no
     * intrinsic size, are raised to 2. On failure it logs and returns null.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        //取 drawable 的长宽
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(drawable.getIntrinsicWidth(), 2);
        int h = Math.max(drawable.getIntrinsicHeight(), 2);

        Bitmap bitmap = null;
        try {
            //创建和 drawable 同尺寸的 bitmap
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            //设置cavas的边界
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            //迁移到cavas上
            drawable.draw(canvas);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            bitmap = null;
        }

        return bitmap;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        // Index 0 is the border width in pixels and index 1 the border colour; the width defaults
        // to 0, so no ring shows unless it is set.
        borderWidth = array.getDimensionPixelSize(0, 0);
        borderColor = array.getColor(1, getResources().getColor(2131099997));
        array.recycle();
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (isInEditMode()) {
            super.draw(canvas);
            return;
        }

        int drawableW = getMeasuredWidth();
        int drawableH = getMeasuredHeight();

        Bitmap bitmap = null;
        Drawable drawable = getDrawable();
        if (drawable != null) {
            bitmap = toBitmap(drawable);
        }

        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            super.draw(canvas);
            return;
        }

        //创建主图片
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        //缩放规则
        float scale = Math.max(
                1.0f * getWidth() / bitmap.getWidth(),
                1.0f * getHeight() / bitmap.getHeight());
        // The larger ratio makes the image cover the view. Example: a 100x50 bitmap in a 200x200
        // view gives max(2, 4) = 4, so it becomes 400x200 and the overflow on the right is cut
        // off, because the shader is anchored at the origin.
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);

        //裁剪区域
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        // The image is inset by borderWidth on every side, so the border rect shows as a ring of
        // that width. The radius is half the width, giving a circle for a square view: a 100px
        // view with a 4px border gives ring radius 50 and image radius 46.
        RectF targetRect = new RectF(borderWidth, borderWidth, drawableW - borderWidth, drawableH - borderWidth);
        RectF originRect = new RectF(0, 0, drawableW, drawableH);
        float radius = drawableW / 2;

        //绘制边框和背景色
        Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        canvas.drawRoundRect(originRect, radius, radius, borderPaint);

        // Draw
        canvas.drawRoundRect(targetRect, radius - borderWidth, radius - borderWidth, paint);
    }
}
