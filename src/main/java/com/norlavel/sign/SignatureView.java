/*
 * Replays a stored signature, a SignData of strokes made of timed points, into an off-screen
 * BitmapPaintStroke renderer. setSignature counts the points, creates the paints and animator, and
 * shifts the points so their bounding box starts at 0,0. It then calls resize, which scales the
 * points down to fit, rebuilds the renderer with margins and replays every point through
 * finishDrawing. drawToIndex and drawUntil feed points to the renderer as touch events up to an
 * index and report percent progress. cropBitmap cuts the signature's box out of the renderer's
 * bitmap.
 */
package com.norlavel.sign;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class SignatureView extends View {

    /**
     * Translated to the first point in rebuildBitmap and to the stopping point in drawToIndex and
     * drawUntil, in each case plus padding.
     */
    public Matrix matrix = new Matrix();

    /**
     * Both bitmaps are taken from the current renderer in rebuildBitmap and again in
     * finishDrawing.
     */
    protected Bitmap drawnBitmap;

    protected Bitmap drawnPreview;

    /**
     * Starts as an empty SignData. setSignature replaces it, and normalizeStrokes and scalePoints
     * change its points in place.
     */
    protected SignData signature = new SignData();

    protected boolean initialized = false;

    private List<Stroke> strokes = new ArrayList<>();

    private Paint fillPaint;

    private Paint strokePaint;

    /**
     * Created in rebuildBitmap. finishDrawing, drawUntil, drawToIndex and cropBitmap use it
     * without a null check, so a signature must be set first.
     */
    private PaintStroke pageRenderer;

    private ValueAnimator animator;

    /**
     * When true, resize neither normalizes nor scales the points, and builds the bitmap at the
     * requested size.
     */
    private boolean locked = false;

    private boolean active = true;

    /**
     * Total size of all non-null point lists, counted in setSignature; it is the divisor for
     * progress percentages and the base for seekToPercent.
     */
    private int pointCount = 0;

    /**
     * Box of the normalized points, always with left and top at 0; null until normalizeStrokes
     * finds a first point.
     */
    private RectF contentBounds;

    private SignatureCallback callback;

    private ProgressListener progressListener;

    /**
     * Holds load subscriptions so disposeLoads can unsubscribe them.
     */
    private CompositeSubscription disposables = new CompositeSubscription();

    /**
     * A single instance, so startAnimation can remove it before adding it and never registers it
     * twice.
     */
    private ValueAnimator.AnimatorUpdateListener animationListener = new SignatureAnimatorListener(this);

    /**
     * Last size given to resize. setSignature zeros both values, so its resize call runs unless
     * the expected size is 0 by 0.
     */
    private int viewWidth = 0;

    private int viewHeight = 0;

    /**
     * Passed to every renderer that rebuildBitmap creates.
     */
    private RegionListener renderCallback = new SignatureRegionListener(this);

    public SignatureView(Context context) {
        super(context);
    }


    public SignatureView(Context context, SignData in) {
        super(context);

        // in must not be null, because getRatio is called on it before setSignature's own null
        // check.
        setSignature(in, in.getRatio());
    }

    public void clearSignature() {
        // Clearing goes through loadSignature, so it runs asynchronously and its subscription is
        // kept in disposables.
        loadSignature(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View draws nothing by default; the output lives in the renderer's bitmaps.
        super.onDraw(canvas);
    }

    /**
     * 计算所有点的边界
     */
    private RectF computeBounds() {
        // Returns null when there are no strokes or the first stroke has no first point. Otherwise
        // the box starts at the first point and grows to cover every point: points (5,8), (2,10)
        // and (9,3) give left 2, top 3, right 9 and bottom 10.
        if (signature.strokes == null || signature.strokes.size() == 0)
            return null;
        Stroke firstStroke = signature.strokes.get(0);
        if (firstStroke == null || firstStroke.getPoints() == null || firstStroke.getPoints().size() == 0)
            return null;

        InkPoint2 rp = firstStroke.getPoints().get(0);
        if (rp == null)
            return null;

        RectF bounds = new RectF(rp.x, rp.y, rp.x, rp.y);

        int countStroke = 0;

        InkPoint2 currentPoint2 = null;
        List<InkPoint2> points = null;

        countStroke = signature.strokes.size();

        // The else-if is enough because the box always contains the starting point, so no
        // coordinate can fall below the minimum and above the maximum at once. Only the first
        // stroke is null-checked, so later strokes and their point lists must be non-null.
        for (int i = 0; i < countStroke; i++) {
            points = signature.strokes.get(i).getPoints();
            int len = points.size();
            for (int j = 0; j < len; j++) {
                currentPoint2 = points.get(j);
                if (currentPoint2.x < bounds.left) {
                    bounds.left = currentPoint2.x;
                } else if (currentPoint2.x > bounds.right) {
                    bounds.right = currentPoint2.x;
                }
                if (currentPoint2.y < bounds.top) {
                    bounds.top = currentPoint2.y;
                } else if (currentPoint2.y > bounds.bottom) {
                    bounds.bottom = currentPoint2.y;
                }
            }
        }
        return bounds;

    }

    /**
     * 规范化signature
     */
    private void normalizeStrokes() {
        // Finds the same box as computeBounds, then moves every point so the box starts at 0,0. It
        // records the box's width and height in signature and stores the box in contentBounds.
        // With bounds 2,3 to 9,10, the point (5,8) becomes (3,5) and the size is 7 by 7.
        if (signature.strokes == null || signature.strokes.size() == 0)
            return;
        Stroke firstStroke = signature.strokes.get(0);
        if (firstStroke == null || firstStroke.getPoints() == null || firstStroke.getPoints().size() == 0)
            return;

        InkPoint2 rp = firstPoint();
        if (rp == null)
            return;

        RectF bounds = new RectF(rp.x, rp.y, rp.x, rp.y);

        int countStroke = 0;

        InkPoint2 currentPoint2 = null;
        List<InkPoint2> points = null;

        countStroke = signature.strokes.size();

        for (int i = 0; i < countStroke; i++) {
            points = signature.strokes.get(i).getPoints();
            int len = points.size();
            for (int j = 0; j < len; j++) {
                currentPoint2 = points.get(j);
                if (currentPoint2.x < bounds.left) {
                    bounds.left = currentPoint2.x;
                } else if (currentPoint2.x > bounds.right) {
                    bounds.right = currentPoint2.x;
                }
                if (currentPoint2.y < bounds.top) {
                    bounds.top = currentPoint2.y;
                } else if (currentPoint2.y > bounds.bottom) {
                    bounds.bottom = currentPoint2.y;
                }
            }
        }

        // The second pass subtracts the box's top-left corner from every point. A repeat call
        // shifts by zero but still refreshes the recorded size and contentBounds.
        countStroke = signature.strokes.size();

        for (int i = 0; i < countStroke; i++) {
            points = signature.strokes.get(i).getPoints();
            int len = points.size();
            for (int j = 0; j < len; j++) {
                currentPoint2 = points.get(j);
                currentPoint2.x -= bounds.left;
                currentPoint2.y -= bounds.top;
            }
        }
        // Right and bottom are reduced before left and top are zeroed, because the subtraction
        // needs the old left and top.
        bounds.right -= bounds.left;
        bounds.bottom -= bounds.top;
        bounds.left = 0;
        bounds.top = 0;
        signature.width = bounds.width();
        signature.height = bounds.height();
        contentBounds = bounds;
    }

    /**
     * Returns null in the same cases as computeBounds, and also when the first entry is itself
     * null.
     */
    private InkPoint2 firstPoint() {
        if (signature.strokes == null || signature.strokes.size() == 0)
            return null;
        Stroke firstStroke = signature.strokes.get(0);
        if (firstStroke == null || firstStroke.getPoints() == null || firstStroke.getPoints().size() == 0)
            return null;

        return firstStroke.getPoints().get(0);
    }


    /**
     * 初始化画笔
     */
    private void initPaints() {
        // init fill paint
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        // init stroke paint
        strokePaint = new Paint();
        // Stroke paint draws red outlines 5 pixels wide; fillPaint only has antialiasing set.
        strokePaint.setStrokeWidth(5f);
        strokePaint.setColor(Color.RED);

        strokePaint.setStyle(Paint.Style.STROKE);
        // Values run from 0 to 100 over 10000 ms, and every setSignature call creates a new
        // animator.
        animator = ValueAnimator.ofFloat(0f, 100f);
        animator.setDuration(10000);
    }

    private void rebuildBitmap(int width, int height) {

        // Padding from the app config is added to every replayed point, so bitmap coordinates
        // equal point coordinates plus padding.
        int padding = AppConfig.getInstance(getContext()).getPadding(getContext());

        // Move the matrix to the first point
        InkPoint2 rp = firstPoint();

        // With no points, the matrix keeps its previous translation.
        if (rp != null) {
            matrix.setTranslate(rp.x + padding, rp.y + padding);
        }

        // A margin of 8 dp plus padding goes on each side: with padding 10 and 8 dp equal to 16
        // px, 300x200 content gets a 352x252 bitmap.
        int margin = DensityUtil.dp2px(getContext(), 8.0f) + padding;
        // create a bitmap that works for our view
        ImageUtils.recycleBitmap(drawnBitmap);

        Size contentSize = new Size(width + (margin * 2), height + (margin * 2));
        pageRenderer = new BitmapPaintStroke(
                getContext(), contentSize, renderCallback);

        drawnBitmap = pageRenderer.getBitmap();
        drawnPreview = pageRenderer.getCacheBitmap();

        // This only resets the new renderer; when called from resize, finishDrawing replays the
        // points afterwards.
        redrawRenderer();
    }

    /**
     * 缩放坐标点
     */
    private void scalePoints(float scale, int plusX, int plusY) {
        // Multiplies every coordinate by scale and adds plusX and plusY, so with scale 0.5 and no
        // offset, (300,120) becomes (150,60). Scale 0 is ignored, and nothing happens before
        // normalizeStrokes has set contentBounds. contentBounds keeps the unscaled box, so resize
        // computes the scaled size itself.
        if (signature.strokes == null || signature.strokes.size() == 0)
            return;


        if (contentBounds == null)
            return;

        if (scale == 0)
            return;

        int countStroke = 0;

        InkPoint2 currentPoint2 = null;
        List<InkPoint2> points = null;

        countStroke = signature.strokes.size();

        for (int i = 0; i < countStroke; i++) {
            points = signature.strokes.get(i).getPoints();
            int len = points.size();
            for (int j = 0; j < len; j++) {
                currentPoint2 = points.get(j);
                currentPoint2.x = currentPoint2.x * scale + plusX;
                currentPoint2.y = currentPoint2.y * scale + plusY;
            }
        }
    }


    public void loadSignature(final Reloadable reloadable) {
        // The source runs on the io scheduler and results reach SignatureLoadSubscriber on
        // MainThreadProvider's scheduler. subscribeOn applies upstream wherever it is placed, so
        // these two calls can come in either order.
        rx.Subscription subscription = rx.Observable.create(
                new SignatureLoadSource(this)).
                observeOn(MainThreadProvider.getScheduler()).
                subscribeOn(rx.schedulers.Schedulers.io()).
                subscribe(new SignatureLoadSubscriber(this, reloadable));
        disposables.add(subscription);
    }


    public void redrawRenderer() {
        // Does nothing until rebuildBitmap has created a renderer.
        if (pageRenderer != null) {
            pageRenderer.reset();
        }
    }

    /**
     * 按签名边界裁切bitmap
     */
    public Bitmap cropBitmap() {
        // Uses the current point box, which after normalizing starts at 0,0; null means there are
        // no points to crop.
        RectF rect = computeBounds();
        if (rect == null)
            return null;
        int padding = AppConfig.getInstance(getContext()).getPadding(getContext());
        // Shifted by padding because the points were drawn at their coordinates plus padding.
        rect.offset(padding, padding);

        // The renderer must exist, so call this only after setSignature or resize has built the
        // bitmap.
        int with = pageRenderer.getBitmap().getWidth();
        int height = pageRenderer.getBitmap().getHeight();

        Rect rc = new Rect();
        // Clamps to the bitmap: bounds 10,10 to 500,300 on a 400x400 bitmap give a crop of 10,10
        // to 400,300.
        rc.left = Math.max(0, (int) rect.left);
        rc.top = Math.max(0, (int) rect.top);
        rc.right = Math.min(with, (int) rect.right);
        rc.bottom = Math.min(height, (int) rect.bottom);
        // Returns null when clamping leaves no area.
        if (rc.width() <= 0 || rc.height() <= 0)
            return null;

        return Bitmap.createBitmap
                (pageRenderer.getBitmap(), rc.left, rc.top,
                        rc.width(), rc.height());
    }

    /**
     * 统计点数
     */
    public int countPoints() {
        // Walks every stroke instead of reusing pointCount. Unlike setSignature it skips neither
        // null strokes nor null point lists, so both must be non-null.
        if (signature.strokes == null || signature.strokes.size() == 0)
            return 0;

        int countStroke = 0;

        countStroke = signature.strokes.size();

        int count = 0;
        for (int i = 0; i < countStroke; i++) {
            int len = signature.strokes.get(i).getPoints().size();
            for (int j = 0; j < len; j++) {
                count++;
            }
        }
        return count;
    }

    public void setSignature(SignData sig, float ratio) {
        // A null argument leaves the current signature and state untouched.
        if (sig == null) return;
        signature = sig;
        // pointCount skips null strokes and null point lists.
        pointCount = 0;
        // 计算点数
        if (signature.strokes != null && signature.strokes.size() > 0) {
            for (Stroke s : signature.strokes) {
                if (s == null)
                    continue;
                if (s.points == null)
                    continue;
                if (s.points.size() > 0)
                    pointCount += s.points.size();
            }
        }
        // Paints and the animator must exist before resize, because resize ends in finishDrawing.
        initialized = true;
        initPaints();
        normalizeStrokes();

        // Expected size is the screen size times ratio: ratio 0.5 on a 1080x2340 screen gives
        // 540x1170.
        int expectWidth = (int) (DensityUtil.getScreenWidth(getContext()) * ratio);
        int expectHeight = (int) (DensityUtil.getScreenHeight(getContext()) * ratio);

        // Zeroing the stored size makes resize run even when the new size equals the old one.
        viewWidth = 0;
        viewHeight = 0;
        resize(expectWidth, expectHeight);
    }

    public SignData getSignature() {
        return signature;
    }

    public boolean isAnimating() {
        // The animator is created in setSignature, so this method and the other animation methods
        // need a signature to be set first.
        return animator.isRunning();
    }

    public void playIfIdle() {
        if (isAnimating())
            return;
        startAnimation();
    }

    /**
     * 绘制完成
     */
    public void finishDrawing() {
        // Replays all pointCount points between onDrawStart and onDrawEnd. Each callback call is
        // checked separately, so a callback set during the replay still gets the later calls.
        pageRenderer.setActive(true);

        drawnBitmap = pageRenderer.getBitmap();
        drawnPreview = pageRenderer.getCacheBitmap();

        if (callback != null) {
            callback.onDrawStart();
        }

        // Passing pointCount replays every point, since drawToIndex breaks only once writePosition
        // exceeds it.
        drawToIndex(pointCount);

        if (callback != null) {
            // onDrawResult gets the whole renderer bitmap, not the cropped one from cropBitmap,
            // with 0 as its second argument.
            callback.onDrawResult(pageRenderer.getBitmap(), 0);
        }

        if (callback != null) {
            callback.onDrawEnd();
        }
    }

    /**
     * 重置尺寸
     */
    public void resize(int width, int height) {
        // Returns early when the size has not changed, so repeated layout passes do not rebuild
        // the renderer.
        if (viewWidth == width && viewHeight == height)
            return;
        viewWidth = width;
        viewHeight = height;
        if (signature != null && !locked) {
            normalizeStrokes();
            // Scales only when the target is positive and the content is wider or taller than it.
            if (contentBounds != null &&
                    (width > 0 && height > 0)
                    && (contentBounds.width() > width || contentBounds.height() > height)) {
                // The larger ratio decides, so both sides fit: content 800x400 into 400x400 gives
                // scaleW 2 and scaleH 1, so the scale is 0.5 and the result is 400x200.
                final float scaleW = (contentBounds.width() / width) * 1.0F, scaleH = (contentBounds.height() / height) * 1.0F;
                // 计算缩放比例
                final float scale = 1.0F / Math.max(scaleH, scaleW) * 1.0F;
                // 按比例缩放签名大小
                final int scaledWidth = (int) (contentBounds.width() * scale);
                final int scaledHeight = (int) (contentBounds.height() * scale);
                // 以原点缩放坐标点
                scalePoints(scale, 0, 0);
                rebuildBitmap(scaledWidth, scaledHeight);
            } else {
                // Content that already fits gets a bitmap of its own size, not the target size;
                // with no box, the target size is used.
                if (contentBounds != null) {
                    rebuildBitmap((int) contentBounds.width(), (int) contentBounds.height());
                } else {
                    rebuildBitmap(width, height);
                }
            }
        } else {
            // When locked, or with no signature, the bitmap uses the requested size and the points
            // stay as they are.
            rebuildBitmap(width, height);
        }
        // Every resize that gets this far ends by replaying the whole signature into the new
        // renderer.
        finishDrawing();
    }


    public void startAnimation() {
        // Returns while running. Removing the listener before adding it keeps exactly one
        // registration across repeated starts.
        if (animator.isRunning())
            return;
        // Does nothing until a renderer exists.
        if (pageRenderer != null) {

            animator.removeUpdateListener(animationListener);
            animator.addUpdateListener(animationListener);
            animator.start();
        }
    }

    /**
     * Continues a replay without resetting the renderer. When wp is above 0, points at indices up
     * to and including wp are skipped; wp 0 skips nothing. Points are then fed up to index ptdraw.
     */
    public void drawUntil(int ptdraw, int wp) {
        List<Stroke> totalStrokes = signature.strokes;

        // 设置位置
        int padding = AppConfig.getInstance(getContext()).getPadding(getContext());

        int countStroke = totalStrokes.size();
        List<InkPoint2> points;
        InkPoint2 rp;
        int writePosition = 0;

        for (int i = 0; i < countStroke; i++) {
            points = totalStrokes.get(i).getPoints(); // a stroke

            int len = points.size();

            for (int j = 0; j < len; j++) {
                // wpt is this point's index across all strokes, while writePosition already counts
                // the point, so progress reports index plus one.
                int wpt = writePosition++;
                // 偏移位置
                if (wp > 0 && wpt <= wp)
                    continue;
                // Logs once for each point that is actually fed.
                LogUtil.logDebug("writePosition === " + writePosition);
                rp = points.get(j);

                // A stroke's first point goes to onTouchMove, its last to onTouchUp and the rest
                // to onTouchDown. A one-point stroke goes only to onTouchMove, because j 0 is
                // tested first.
                if (j == 0) {
                    pageRenderer.onTouchMove(rp.x + padding, rp.y + padding, rp.eventTime, 0);
                } else if (j == len - 1) {
                    pageRenderer.onTouchUp(rp.x + padding, rp.y + padding, rp.eventTime, 0);
                } else {
                    pageRenderer.onTouchDown(rp.x + padding, rp.y + padding, rp.eventTime, 0);
                }

                if (progressListener != null) {
                    // Integer division: the third of 8 points reports 300/8 = 37, and skipped
                    // points still count toward the position.
                    progressListener.onProgress(writePosition * 100 / pointCount);
                }
                // 如果写位置小于当前点索引则继续
                if (wpt < ptdraw)
                    continue;
                // Stops at index ptdraw and leaves the matrix at that point: wp 4 and ptdraw 9
                // replay indices 5 to 9.
                matrix.setTranslate(rp.x + padding, rp.y + padding);
                break;
            }
            // Ends the outer loop once the stop point has been passed.
            if (writePosition > ptdraw)
                break;
        }
        // postInvalidate can be called from any thread.
        postInvalidate();
    }

    public void drawToIndex(int ptdraw) {
        // Resets the renderer first, so each call redraws from the first point. ptdraw 3 replays
        // indices 0 to 3, and ptdraw 0 still replays one point.
        redrawRenderer();
        List<Stroke> totalStrokes = signature.strokes;

        // 设置位置
        int padding = AppConfig.getInstance(getContext()).getPadding(getContext());

        int countStroke = totalStrokes.size();
        List<InkPoint2> points;
        InkPoint2 rp;
        int writePosition = 0;

        for (int i = 0; i < countStroke; i++) {
            points = totalStrokes.get(i).getPoints(); // a stroke
            int len = points.size();

            for (int j = 0; j < len; j++) {
                rp = points.get(j);

                if (j == 0) {
                    pageRenderer.onTouchMove(rp.x + padding, rp.y + padding, rp.eventTime, 0);
                } else if (j == len - 1) {
                    pageRenderer.onTouchUp(rp.x + padding, rp.y + padding, rp.eventTime, 0);
                } else {
                    pageRenderer.onTouchDown(rp.x + padding, rp.y + padding, rp.eventTime, 0);
                }

                // Counted after the point is fed, so it equals the number of points drawn so far.
                writePosition++;

                if (progressListener != null) {
                    progressListener.onProgress(writePosition * 100 / pointCount);
                }
                // 如果写位置小于当前点索引则继续
                if (writePosition <= ptdraw)
                    continue;
                // Reached only when writePosition passes ptdraw; if ptdraw is at least the total,
                // the loop finishes without moving the matrix.
                matrix.setTranslate(rp.x + padding, rp.y + padding);
                break;
            }
            if (writePosition > ptdraw)
                break;
        }
        postInvalidate();
    }

    public void stopAnimation() {
        animator.cancel();
    }

    /**
     * 拖动到位置
     */
    public void seekToIndex(int point) {
        drawToIndex(point);
    }

    /**
     * 拖动到百分比
     */
    public void seekToPercent(float percent) {
        // Truncated toward zero: percent 50 with 240 points seeks to index 120.
        drawToIndex((int) (percent * pointCount / 100));
    }

    /**
     * 回调
     */
    public void setSignatureCallback(SignatureCallback cb) {
        callback = cb;
    }

    public void disposeLoads() {
        // clear unsubscribes every held load and leaves the container usable for later loads.
        disposables.clear();
    }

    public void saveStyle(int styleId) {
        // Saves the style, then replays all points at once; this needs an existing renderer,
        // because finishDrawing uses it directly.
        AppConfig.getInstance(getContext()).setStyle(getContext(), styleId);
        finishDrawing();
    }
}
