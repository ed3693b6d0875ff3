/*
 * Shows a bitmap as a movable sticker. Each onDraw maps the padded corners and centre in
 * basePoints through imageMatrix into points and bounds, and the hit tests and gestures read
 * those, so touch handling uses the geometry of the last frame. A frame draws drawnPreview, then
 * the plain bitmap or its alpha mask filled by the paints applyEffects builds from SignStyle, then
 * an anchored mask bitmap and the border with corner icons. A press picks a corner icon or the
 * body. Moves rotate and scale about the centre or translate, and the lift runs the icon's action
 * or notifies the StateListener.
 */
package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

public class StickerView extends SignatureView {
    /**
     * Set to the requested path by loadImageSized and loadItem.
     */
    protected String imagePath;
    /**
     * Supplies the anchor fractions that position maskBitmap, and the name of the mask image
     * loaded in setStickerItem.
     */
    private HandAnchor stickerItem;
    /**
     * Drawn over the sticker when drawMask is set and stickerItem is non-null; it is loaded
     * asynchronously by setStickerItem.
     */
    Bitmap maskBitmap;
    /**
     * Set to 1 by both loading methods.
     */
    public int mode;
    /**
     * Ten values as five x,y pairs: top-left, top-right, bottom-right, bottom-left and centre.
     * basePoints holds them in bitmap space and is null until setBitmap or updateBitmap runs.
     * points holds them in view space, as mapped by the last onDraw.
     */
    public float[] basePoints, points = new float[10];
    /**
     * baseBounds is the padded bitmap rectangle, and bounds is its mapped box, refreshed in
     * onDraw. touchArea limits where a drag may move the centre; when it is null, the next touch
     * rebuilds it from the measured size.
     */
    public RectF baseBounds, bounds, touchArea;
    public StateListener listener;
    public Paint handlePaint, borderPaint, shadowPaint, glowPaint, bitmapPaint;
    public Bitmap scaleIcon, deleteIcon, editIcon, flipIcon;
    /**
     * iconSize is the side of each square icon and of its hit box. lastX and lastY hold the
     * previous move position, and the totals accumulate drag offsets and handle rotation in
     * degrees.
     */
    public float iconSize, lastX, lastY, totalDx, totalDy, totalRotation;
    /**
     * maskMatrix and glowMatrix are rebuilt from imageMatrix on each frame, so only imageMatrix
     * carries the sticker's placement between frames.
     */
    public Matrix imageMatrix = new Matrix(), maskMatrix = new Matrix(), glowMatrix = new Matrix();
    /**
     * drawHandles and drawMask are switched off only during renderBitmap. scaling and dragging
     * describe the gesture in progress and are cleared on lift or cancel.
     */
    public boolean handlesEnabled = true, scaling, dragging,
        drawHandles = true, drawMask = true, enabled = true;
    /**
     * Cumulative scale of the handle gesture, kept within 0.1 to 5 by onTouchEvent and reset to 1
     * by setBitmap. applyLayout works with a local of the same name and leaves this field alone.
     */
    public float scale = 1f;
    /**
     * Display width from initPaints, used as the gradient size when no bitmap size is known.
     */
    private int screenWidth;
    private List<Integer> colors;
    /**
     * Created on the first edit tap and reused afterwards.
     */
    private BgEditDialogFragment editDialog;
    /**
     * Set on any move event while handles are active.
     */
    public boolean modified = false;

    private Context context;

    public StickerView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public StickerView(Context context, SignData signature) {
        super(context, signature);
        this.context = context;
        initPaints();
        // setBitmap receives whatever drawnBitmap holds after the superclass constructor.
        // initPaints runs first, so handlePadding is known when setBitmap builds basePoints.
        setBitmap(this.drawnBitmap);
    }

    /**
     * Straight-line distance to the centre from the last frame; a centre at (100,100) and a point
     * at (103,104) give 5.
     */
    private float distanceFromCenter(float x, float y) {
        float cx = points[8], cy = points[9];
        return (float) Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy));
    }

    /**
     * Angle of the point around the centre in degrees, in the range -180 to 180 from Math.atan2.
     */
    private float angleFromCenter(float x, float y) {
        float cx = points[8], cy = points[9];
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }

    // checks the view area at the center shifted by the given offset
    private boolean containsTouch(float x, float y) {
        // Called with a drag delta: with the centre at (50,50) and a delta of (10,-5) it tests
        // (60,45), so a drag is refused once it would carry the centre outside touchArea.
        // onTouchEvent makes sure touchArea is non-null before calling.
        float tx = x + points[8];
        float ty = y + points[9];
        return touchArea.contains(tx, ty);
    }


    /**
     * Also persists the style, because applyEffects saves when the view is initialized and has a
     * signature.
     */
    final void refreshEffects() {
        applyEffects(true);
    }


    /**
     * Where the current drag began; the lift compares against it to tell a tap from a drag.
     */
    float downX = 0f;
    float downY = 0f;


    /**
     * Grows bounds by half an icon on each side, so icons centred on the corners fall inside.
     * Returns null before setBitmap has run.
     */
    public RectF getPaddedBounds() {
        if (bounds == null) return null;
        return new RectF(
                bounds.left - iconSize / 2,
                bounds.top - iconSize / 2,
                bounds.right + iconSize / 2,
                bounds.bottom + iconSize / 2
        );
    }


    /**
     * The next touch event rebuilds touchArea from the measured size.
     */
    public void clearTouchArea() {
        this.touchArea = null;
    }

    /**
     * A square of side iconSize centred on the bottom-left corner from the last frame; the other
     * hit tests use the same square on their own corners.
     */
    public boolean isFlipHit(float x, float y) {
        float fx = points[6], fy = points[7]; // bottom-left
        RectF hit = new RectF(fx - iconSize / 2, fy - iconSize / 2, fx + iconSize / 2, fy + iconSize / 2);
        return hit.contains(x, y);
    }

    public boolean isScaleHit(float x, float y) {
        float dx = points[4], dy = points[5];
        RectF hit = new RectF(dx - iconSize / 2, dy - iconSize / 2, dx + iconSize / 2, dy + iconSize / 2);
        return hit.contains(x, y);
    }


    /**
     * Only hides the view with GONE; the listener learns of it through onStateChange.
     */
    private void handleDelete() {
        setVisibility(GONE);
        if (listener != null) {
            listener.onStateChange(this);
        }
    }

    /**
     * Starts playback only when no animation is running.
     */
    private void handleFlip() {
        if (!isAnimating()) playIfIdle();
    }

    /**
     * Needs the view's context to be an AppCompatActivity. The first call only creates the dialog
     * through newInstance, and show is called here only on later calls. Both paths then pass the
     * colours, the editable state and, when editable with a signature, its draw mode.
     */
    private void showEditDialog() {
        // Returns at once while PermissionUtil.isFastClick reports a repeated tap.
        if (PermissionUtil.isFastClick()) return;

        if(this.editDialog == null) {
            this.editDialog = BgEditDialogFragment.newInstance((AppCompatActivity) this.getContext(), new ReloadCallback(this));
        }
        else {
            this.editDialog.show(((AppCompatActivity) this.getContext()).getSupportFragmentManager(), "EditBgBottomDialogFragment");
        }
        List<Integer> colors = this.getColors();
        boolean isDraw = false;
        if(isEditable() && signature != null)
            isDraw = signature.isDrawMode();
        this.editDialog.setOptions(colors, isEditable(), isDraw);
    }

    private boolean isEditHit(float x, float y) {
        float ex = points[2], ey = points[3]; // top-right
        RectF hit = new RectF(ex - iconSize / 2, ey - iconSize / 2, ex + iconSize / 2, ey + iconSize / 2);
        return hit.contains(x, y);
    }

    private boolean isDeleteHit(float x, float y) {
        float dx = points[0], dy = points[1]; // top-left
        RectF hit = new RectF(dx - iconSize / 2, dy - iconSize / 2, dx + iconSize / 2, dy + iconSize / 2);
        return hit.contains(x, y);
    }

    /**
     * Change in the finger's angle since the last move. The result is not wrapped, so going from
     * 179 to -179 degrees yields -358, which postRotate renders the same as +2.
     */
    private float angleDelta(MotionEvent e) {
        float prevAngle = angleFromCenter(lastX, lastY);
        float currAngle = angleFromCenter(e.getX(), e.getY());
        return currAngle - prevAngle;
    }

    /**
     * Rebuilds shadowPaint and glowPaint from the shared SignStyle and redraws; when save is set,
     * the style is also stored through saveStyle.
     */
    private void applyEffects(boolean save) {
        SignStyle style = SignStyle.getInstance(getContext());
        // Gradient fill
        if (style.getColors() != null && style.getColors().length > 0) {

            // The gradient spans the bitmap's size, or a screenWidth square when both sides read
            // 0, as they do with no bitmap.
            float w = drawnBitmap != null ? drawnBitmap.getWidth() : 0;
            float h = drawnBitmap != null ? drawnBitmap.getHeight() : 0;
            if(w == 0 && h == 0){
                w = screenWidth;
                h = screenWidth;
            }

            LogUtil.logDebug("mpoints === " + Arrays.toString(points));

            LinearGradient gradient = new LinearGradient(
                    0, 0, w, h,
                    style.getColors(),
                    null,
                    Shader.TileMode.CLAMP
            );
            shadowPaint.setShader(gradient);
            glowPaint.setShader(gradient);
        }
        // Clearing first lets a change of effect type drop the previous filter. glowPaint also
        // loses the fill gradient set above, so only shadowPaint keeps it, and the glow gets a
        // shader again only from blur colours.
        shadowPaint.setMaskFilter(null);
        glowPaint.setMaskFilter(null);
        glowPaint.setShader(null);

        // refresh effects
        switch (style.getEffectType()) {
            // Effect type 1 is blur and 2 is emboss; any other value leaves both paints without a
            // mask filter.
            case 1: // blur
                if (style.getBlurRadius() > 0) {
                    BlurMaskFilter.Blur blurStyle = BlurMaskFilter.Blur.NORMAL;
                    // Blur type 0, or any value outside 1 to 3, keeps NORMAL.
                    switch (style.getBlurType()) {
                        case 1: blurStyle = BlurMaskFilter.Blur.SOLID; break;
                        case 2: blurStyle = BlurMaskFilter.Blur.OUTER; break;
                        case 3: blurStyle = BlurMaskFilter.Blur.INNER; break;
                    }
                    float blurRadius = style.getBlurRadius();
                    glowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, blurStyle));
                    // Alpha is a percentage scaled by 2.55 and truncated, so 50 gives 127.
                    glowPaint.setAlpha((int)(style.getBlurAlpha() * 2.55)); // 0-100%

                    // gradient blur color
                    if (style.getBlurColors() != null) {
                        // Unlike the fill gradient, this one is sized by drawnPreview.
                        float w = drawnPreview != null ? drawnPreview.getWidth() : 0;
                        float h = drawnPreview != null ? drawnPreview.getHeight() : 0;
                        if(w == 0 && h == 0){
                            w = screenWidth;
                            h = screenWidth;
                        }
                        LinearGradient gradient = new LinearGradient(
                                0, 0, w, h,
                                style.getBlurColors(),
                                null,
                                Shader.TileMode.CLAMP
                        );
                        glowPaint.setShader(gradient);
                    }
                }
                break;
            case 2: // emboss
                if (style.getEmbossDirection() != null) {
                    // An emboss blur radius of 0 or less is replaced by 1.
                    shadowPaint.setMaskFilter(new EmbossMaskFilter(
                            style.getEmbossDirection(),
                            style.getEmbossLight(),
                            style.getEmbossSpacular(),
                            style.getEmbossBlur() <= 0 ? 1f : style.getEmbossBlur()
                    ));
                }
                break;
        }

        if (save && initialized && signature != null) {
            // Pen width is truncated and raised to at least 1, so 0.6 saves as 1.
            saveStyle(Math.max(1, (int) style.getPenWidth()));
        }

        invalidate(); // Triggers redraw
    }


    /**
     * Draws the whole view into a new ARGB_8888 bitmap of the given size, cutting off anything
     * outside it. Handles are left out, and the mask is drawn only when showStickers is set.
     */
    public Bitmap renderBitmap(CanvasSize size, boolean showStickers) {
        Bitmap bmp = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        drawHandles = false;
        drawMask = showStickers;

        draw(canvas);

        // Both flags go back to true afterwards, whatever they held before the call.
        drawHandles = true;
        drawMask = true;

        canvas.save();
        return bmp;
    }


    /**
     * Requires drawnBitmap to be set; returns width, then height.
     */
    public int[] getImageSize() {
        return new int[]{drawnBitmap.getWidth(), drawnBitmap.getHeight()};
    }

    // Places the image in a cell of a two-column grid on a 3:4 canvas;
    // options 2 and 5 are enlarged and centred horizontally, 7 is a centred quarter-width image.
    public void applyLayout(int option) {
        // The layout canvas is one screen width wide and four thirds of that tall. This local
        // width comes from getScreenWidth and shadows the field set from getDisplayWidth.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int screenHeight = screenWidth * 4 / 3;

        int[] imageSize = getImageSize();
        int displayWidth = imageSize[0];
        int displayHeight = imageSize[1];

        // get all options
        float scale = screenWidth / 2 / (float) displayWidth;
        // The base scale fits the image into half the width: with a width of 1080 and a 540 by 300
        // image, scale is 1, scaledHeight is 300 and the canvas is 1440 tall.
        int scaledHeight = (int) (scale * displayHeight);
        int left = 0;
        int top = 0;

        switch (option) {
            // With the numbers above, option 1 lands at (0, 210), option 3 at (540, 210), option 4
            // at (0, 930) and option 6 at (540, 930). The offsetX of options 1 and 4 always
            // evaluates to 0.
            case 1: {
                scale = screenWidth / 2 / (float) displayWidth;
                int offsetX = (screenWidth / 2 - screenWidth / 2) / 2;
                int offsetY = (screenHeight / 2 - scaledHeight) / 2;
                left = offsetX;
                top = offsetY;
                break;
            }

            case 2: {
                // Options 2 and 5 enlarge by 4/3. With the numbers above, the scale is about 1.33,
                // offsetX is (1080 - 720) / 2 = 180, and option 2's top is (720 - 400) / 2 = 160.
                scale = screenWidth / 2 / (float) displayWidth * 4 / 3;
                int offsetX = (screenWidth - screenWidth / 2 * 4 / 3) / 2;
                int offsetY = (screenHeight / 2 - scaledHeight * 4 / 3) / 2;
                left = offsetX;
                top = offsetY;
                break;
            }

            case 3: {
                scale = screenWidth / 2 / (float) displayWidth;
                int offsetX = (screenWidth / 2 + screenWidth / 2) / 2;
                int offsetY = (screenHeight / 2 - scaledHeight) / 2;
                left = offsetX;
                top = offsetY;
                break;
            }
            case 4: {

                scale = screenWidth / 2 / (float) displayWidth;

                int offsetX = (screenWidth / 2 - screenWidth / 2) / 2;
                int offsetY = screenHeight / 2 + (screenHeight / 2 - scaledHeight) / 2;

                left = offsetX;
                top = offsetY;
                break;
            }

            case 5: {
                scale = screenWidth / 2 / (float) displayWidth * 4 / 3;
                int offsetX = (screenWidth - screenWidth / 2 * 4 / 3) / 2;
                int offsetY = screenHeight / 2 + (screenHeight / 2 - scaledHeight * 4 / 3) / 2;
                left = offsetX;
                top = offsetY;
                break;
            }

            case 6: {
                scale = screenWidth / 2 / (float) displayWidth;
                int offsetX = (screenWidth / 2 + screenWidth / 2) / 2;
                int offsetY = screenHeight / 2 + (screenHeight / 2 - scaledHeight) / 2;
                left = offsetX;
                top = offsetY;
                break;
            }
            case 7: {
                // Quarter width: a 540 by 300 image on a 1080 width gets scale 0.5 and lands at
                // (405, 645).
                scale = screenWidth / 4 / (float) displayWidth;

                int offsetX = (screenWidth - screenWidth / 4) / 2;
                int offsetY = (screenHeight - (int)(displayHeight * scale)) / 2;

                left = offsetX;
                top = offsetY;
                break;
            }
            default:
                // unknown option: only scale, keep the current translation
                imageMatrix.preScale(scale, scale);
                return;
        }

        // Apply transformation
        imageMatrix.setTranslate(left, top);
        // Pre-scaling after the translation makes the scale act first, so a bitmap point (x, y)
        // ends at (x * scale + left, y * scale + top). setTranslate has already dropped any
        // earlier rotation or drag.
        imageMatrix.preScale(scale, scale);
    }


    /**
     * Resets imageMatrix to a pure translation, dropping scale and rotation; a 540 by 300 image in
     * a 1080 by 1080 view goes to (270, 390).
     */
    public void centerImage(int viewWidth, int viewHeight) {
        int[] size = getImageSize();
        int imgW = size[0], imgH = size[1];

        int x = (viewWidth - imgW) / 2;
        int y = (viewHeight - imgH) / 2;
        imageMatrix.setTranslate(x, y);
    }


    /**
     * Swaps in a new bitmap and rebuilds basePoints and the bounds around it, padded by
     * handlePadding. Any failure, including a null bitmap, is logged and leaves basePoints as they
     * were, and the view is still redrawn.
     */
    public void setBitmap(Bitmap bitmap) {
        drawnBitmap = bitmap;
        // Only the scale field is reset; imageMatrix keeps its earlier transform.
        scale = 1;

        try {
            float bw = bitmap.getWidth();
            float bh = drawnBitmap.getHeight();

            basePoints = new float[]{
                    0 - handlePadding, 0 - handlePadding,
                    bw + handlePadding, 0 - handlePadding,
                    bw + handlePadding, bh + handlePadding,
                    0 - handlePadding, bh + handlePadding,
                    bw / 2, bh / 2
            };

            baseBounds = new RectF(-handlePadding, -handlePadding, bw + handlePadding, bh + handlePadding);
            // bounds is allocated only here, and onDraw maps into it, so a successful setBitmap
            // must come before the first drawn frame.
            bounds = new RectF();

            int layoutWidth = ScreenUtils.getScreenWidth(this.getContext());
            int layoutHeight = layoutWidth;

            // Centres the bitmap in a square one screen width wide; a 540 by 300 bitmap on a 1080
            // screen gets (270, 390). preTranslate composes with the existing matrix, so each call
            // adds its offset again.
            float offsetX = ((layoutWidth - drawnBitmap.getWidth()) / 2f);
            float offsetY = ((layoutHeight - drawnBitmap.getHeight()) / 2f);

            imageMatrix.preTranslate(offsetX, offsetY);
        }
        catch (Exception ex) {LogUtil.logThrowable(ex);}
        postInvalidate();
    }


    protected void initPaints() {

        // Software rendering lets the blur and emboss mask filters set in applyEffects take
        // effect.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        handlePaint = new Paint();
        handlePaint.setAntiAlias(true);

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);

        glowPaint = new Paint();
        glowPaint.setAntiAlias(true);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        screenWidth = ScreenUtils.getDisplayWidth(getContext());
        borderPaint = new Paint();
        // A fixed two-colour diagonal gradient across a screenWidth square, used for the border
        // lines.
        borderPaint.setShader(new LinearGradient(
                0, 0, screenWidth, screenWidth,
                0xFF00FF00, 0xFF0000FF, Shader.TileMode.CLAMP
        ));

        scaleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_resize2);
        iconSize = ScreenUtils.dpToPx(getContext(), 24);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_del2);
        editIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_edit);
        flipIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_flip);
        // Must be set before setBitmap or updateBitmap, which read it to pad the corners.
        handlePadding = ScreenUtils.dpToPx(getContext(), 8);

        // InitRunnable runs later from the view's message queue, after construction finishes.
        post(new InitRunnable(this));
    }

    /**
     * Like setBitmap, but keeps imageMatrix and scale, leaves bounds as it is, and throws on a
     * null bitmap instead of logging.
     */
    public void updateBitmap(Bitmap bitmap) {
        drawnBitmap = bitmap;
        float bw = bitmap.getWidth();
        float bh = drawnBitmap.getHeight();

        basePoints = new float[]{
                0 - handlePadding, 0 - handlePadding,                      // Top-left
                bw + handlePadding, 0 - handlePadding,                     // Top-right
                bw + handlePadding, bh + handlePadding,                    // Bottom-right
                0 - handlePadding, bh + handlePadding,                     // Bottom-left
                bw / 2, bh / 2                                          // Center
        };

        baseBounds = new RectF(-handlePadding, -handlePadding, bw + handlePadding, bh + handlePadding);
        this.postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a bitmap and basePoints exist.
        if (drawnBitmap == null || imageMatrix == null || points == null || basePoints == null) return;

        // Refreshed every frame; hit tests and gestures read these values between frames.
        imageMatrix.mapPoints(points, basePoints);
        imageMatrix.mapRect(bounds, baseBounds);

        if (drawnPreview != null) {
            canvas.drawBitmap(drawnPreview, imageMatrix, bitmapPaint);
        }
        // In edit mode the bitmap's alpha channel is drawn instead of its pixels, so the paints'
        // shaders and mask filters supply the colour.
        if(editEnabled){
            Bitmap maskbmp = drawnBitmap.extractAlpha();
            Bitmap maskAlpha = maskbmp.copy(Bitmap.Config.ALPHA_8, true);

            SignStyle style = SignStyle.getInstance(getContext());

            // blur/glow
            if (style != null && style.getBlurRadius() > 0 && style.getEffectType() == 1) {
                // The glow is drawn under the shape. Only blur type 0 offsets it, by the same
                // amount on both axes in bitmap space.
                glowMatrix.set(imageMatrix);
                if(style.getBlurType() == 0)
                    glowMatrix.preTranslate(style.getBlurOffset(), style.getBlurOffset());
                canvas.drawBitmap(maskAlpha, glowMatrix, glowPaint);
            }

            canvas.drawBitmap(maskAlpha, imageMatrix, shadowPaint);


            // Only the ALPHA_8 copy is recycled here.
            ImageUtils.recycleBitmap(maskAlpha);
        }
        else
            canvas.drawBitmap(drawnBitmap, imageMatrix, bitmapPaint);

        maskMatrix.set(imageMatrix);
        // preConcat applies the inherited matrix first, in bitmap space, and imageMatrix after it.
        maskMatrix.preConcat(matrix);

        // Drawn only with a loaded, non-empty mask and a stickerItem. For a 200 by 100 mask
        // anchored at 0.5 and 1, the shift below is (-100, -100), so its bottom centre meets the
        // origin of the mask space.
        if (drawMask && maskBitmap != null && stickerItem != null && maskBitmap.getWidth() > 0 && maskBitmap.getHeight() > 0) {
            // shift so that the anchor point of the mask lands on the origin
            maskMatrix.preTranslate(-maskBitmap.getWidth() * stickerItem.getAnchorPercentX(), -maskBitmap.getHeight() * stickerItem.getAnchorPercentY());
            canvas.drawBitmap(maskBitmap, maskMatrix, bitmapPaint);
        }

        // Handles appear only while focusable. The scale and delete icons are always drawn, and
        // the edit and flip icons only when enabled, matching the hit tests in onTouchEvent.
        if(handlesEnabled && drawHandles) {
            if (isFocusable()) {
                canvas.drawLine(points[0], points[1], points[2], points[3], borderPaint);
                canvas.drawLine(points[2], points[3], points[4], points[5], borderPaint);
                canvas.drawLine(points[4], points[5], points[6], points[7], borderPaint);
                canvas.drawLine(points[6], points[7], points[0], points[1], borderPaint);

                canvas.drawBitmap(scaleIcon, new Rect(0, 0, scaleIcon.getWidth(), scaleIcon.getHeight()),
                        new Rect((int) (points[4] - iconSize / 2), (int) (points[5] - iconSize / 2), (int) (points[4] + iconSize / 2), (int) (points[5] + iconSize / 2)), handlePaint);

                canvas.drawBitmap(deleteIcon, new Rect(0, 0, deleteIcon.getWidth(), deleteIcon.getHeight()),
                        new Rect((int) (points[0] - iconSize / 2), (int) (points[1] - iconSize / 2), (int) (points[0] + iconSize / 2), (int) (points[1] + iconSize / 2)), handlePaint);
                if (editEnabled) {
                    canvas.drawBitmap(editIcon, new Rect(0, 0, editIcon.getWidth(), editIcon.getHeight()),
                            new Rect((int) (points[2] - iconSize / 2), (int) (points[3] - iconSize / 2), (int) (points[2] + iconSize / 2), (int) (points[3] + iconSize / 2)), handlePaint);
                }
                if (flipEnabled) {
                    canvas.drawBitmap(flipIcon, new Rect(0, 0, flipIcon.getWidth(), flipIcon.getHeight()),
                            new Rect((int) (points[6] - iconSize / 2), (int) (points[7] - iconSize / 2), (int) (points[6] + iconSize / 2), (int) (points[7] + iconSize / 2)), handlePaint);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered sizes regardless of measure mode, so wrap_content yields the parent's
        // maximum.
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        );
    }

    /**
     * Read when basePoints are built; it stays zero until initPaints converts 8 dp.
     */
    private int handlePadding = 0;
    private boolean locked2 = false;
    public boolean editEnabled = false;
    public boolean flipEnabled = false;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Views that are not focusable or have handles disabled fall back to default handling.
        if (!isFocusable() || !handlesEnabled) return super.onTouchEvent(event);
        if(touchArea == null)
        {
            // Built lazily because the measured size is known only after layout.
            touchArea = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On a press the tests run in the order scale, delete, edit, flip, body. An icon
                // press only records a flag, and its action runs on lift if the finger is still
                // over that icon.
                if (isScaleHit(x, y)) {
                    scaling = true;
                    lastX = x;
                    lastY = y;
                } else if (isDeleteHit(x, y)) {
                    isDelete = true;
                } else if (editEnabled && isEditHit(x, y)) {
                    isEdit = true;
                } else if (flipEnabled && isFlipHit(x, y)) {
                    isFlip = true;
                }
                else if(bounds.contains(x,y)){
                    lastX = x;
                    lastY = y;
                    downX = x;
                    downY = y;
                    dragging = true;
                }
                // Returns true even when nothing is hit, so the rest of the gesture still arrives
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Set on every move, including moves that change nothing.
                modified = true;
                if (scaling) {
                    // Rotates about the last frame's centre, then scales by the finger's distance
                    // from the centre compared with the top-left corner's. The padded rectangle's
                    // corners all lie equally far from its centre, so that corner stands in for
                    // the dragged one.
                    float angle = angleDelta(event);
                    totalRotation += angle;
                    imageMatrix.postRotate(angle, points[8], points[9]);

                    float d1 = distanceFromCenter(points[0], points[1]);
                    float d2 = distanceFromCenter(event.getX(), event.getY());
                    float dx = d1-d2;
                    float diff = (float) Math.sqrt(dx*dx);
                    if(diff > 0) {
                        // With d1 of 100 and d2 of 120 at a scale of 1, factor is 1.2 and newScale
                        // is 1.2. A result outside 0.1 to 5 skips the scaling but keeps the
                        // rotation.
                        float factor = d2 / d1;
                        float newScale = scale * factor;
                        if(newScale >= 0.1F && newScale <= 5.0F) {
                            imageMatrix.postScale(factor, factor, points[8], points[9]);
                            scale = newScale;
                            if (listener != null) {
                                listener.onStateExit(this);
                            }
                        }
                    }
                    invalidate();
                    lastX = x;
                    lastY = y;
                    return true;
                }
                // A move of 2 pixels or less is ignored without updating lastX and lastY, so small
                // moves add up until they pass the threshold. A move that would carry the centre
                // outside touchArea is dropped the same way.
                if(dragging) {
                    float dx = x - lastX;
                    float dy = y - lastY;
                    scaling = false;
                    float dl = (float) Math.sqrt((dx * dx) + (dy * dy));
                    if (dl > 2.0 && containsTouch(dx, dy)) {
                        imageMatrix.postTranslate(dx, dy);
                        totalDx += dx;
                        totalDy += dy;
                        postInvalidate();
                        lastX = x;
                        lastY = y;
                        if (listener != null) {
                            listener.onStateExit(this);
                        }
                    }
                }

                return true;
            // Each icon action needs both the press and the lift on the same icon.
            case MotionEvent.ACTION_UP:
                 if (isDelete && isDeleteHit(x, y)) {
                    handleDelete();
                } else if (isEdit && editEnabled && isEditHit(x, y)) {
                    showEditDialog();
                } else if (isFlip && flipEnabled && isFlipHit(x, y)) {
                    handleFlip();
                }
                else if(dragging){
                    // A drag that ends within 5 pixels of its start counts as a tap and calls
                    // onStateEnter. Either way, the effects are rebuilt without saving.
                    float dl = (float) Math.sqrt((downX - x) * (downX - x) + (downY-y) * (downY-y));
                    if(dl < 5){
                        if (listener != null) {
                            listener.onStateEnter(this);
                        }
                    }
                    applyEffects(false);
                }
                // Every drag or handle gesture ends with onStateError.
                if((dragging || scaling) && listener != null){
                    listener.onStateError(this);
                }
                // fall through to reset the gesture state
            case MotionEvent.ACTION_CANCEL:
                // Reached by cancel and by the fall-through from lift.
                lastX = 0;
                lastY = 0;
                scaling = false;
                dragging = false;
                isDelete = false;
                isEdit = false;
                isFlip = false;
        }
        return true;
    }


    /**
     * Set on a press over an icon and checked on lift.
     */
    private boolean isDelete;
    private boolean isEdit;
    private boolean isFlip;

    /**
     * Redraws because handles are drawn only while focusable.
     */
    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        postInvalidate();
    }


    public List<Integer> getColors() {
        return colors;
    }

    /**
     * Editable once the inherited initialized flag is set.
     */
    public boolean isEditable(){
        return initialized;
    }


    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    public void loadImage(String path){
        loadImageWithListener(path, null);
    }

    public void loadImageWithListener(String path, ActionCallback callback){
        loadImageSized(path, true, callback);
    }

    /**
     * Records the path and loads it through Glide, bounded to 80% of the screen width on each side
     * (864 on a 1080 screen). With isDrawable the path is wrapped in a TextHolder, and
     * BitmapTarget receives the result and the callback.
     */
    public void loadImageSized(String path, boolean isDrawable, ActionCallback callback)
    {
        imagePath = path;
        mode = 1;

        int maxSize = (int)(ScreenUtils.getScreenWidth(getContext()) * 0.8f);
        GlideApp.with(getContext())
                .asBitmap()
                .load(isDrawable ? new TextHolder(path) : path)
                .apply(GlideOptions.overrideOf(maxSize, maxSize))
                .into(new BitmapTarget(this, callback));
    }

    public void loadItem(StickerItem2 model) {
        imagePath = model.getPath();
        mode = 1;

        int maxSize = (int)(ScreenUtils.getScreenWidth(getContext()) * 0.8f);
        // Source type 0 reads the path from the app's assets through the asset URI prefix; other
        // types load the path as given.
        if(model.getSourceType() == 0){
            Glide.with(getContext())
                    .asBitmap()
                    .apply(GlideOptions.overrideOf(maxSize, maxSize))
                    .load("file:///android_asset/" + model.getPath())
                    .into(new StickerTarget(this));
        }
        else{
            Glide.with(getContext())
                    .asBitmap()
                    .apply(GlideOptions.overrideOf(maxSize, maxSize))
                    .load(model.getPath())
                    .into(new StickerTarget(this));
        }
    }

    /**
     * The item is stored before the asynchronous mask load, so its anchors are ready when the mask
     * arrives; null clears the mask at once.
     */
    public void setStickerItem(HandAnchor stickerItem) {
        this.stickerItem = stickerItem;
        if(stickerItem != null){
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(stickerItem.getHandName())
                    .into(new MaskBitmapTarget(this));
        }
        else{
            maskBitmap = null;
            invalidate();
        }
    }

    public void applyColor(Integer color){
        SignStyle style = SignStyle.getInstance(getContext());
        // Changes the shared style only; the paints keep their shaders until applyEffects runs
        // again.
        style.setColor(color);
        invalidate();
    }

    public boolean isLocked() {
        return locked2;
    }

    public void setEditEnabled(boolean editEnabled) {
        this.editEnabled = editEnabled;
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    /**
     * Stored only for isLocked.
     */
    public void setLocked(boolean locked) {
        locked2 = locked;
    }
}
