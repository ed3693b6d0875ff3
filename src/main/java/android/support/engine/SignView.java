/*
 * A custom view that both captures a handwritten signature from touch and replays a stored one. In
 * draw mode, touch points are grouped into strokes in signData and are also fed to a
 * BitmapRenderer, whose region callbacks trigger partial redraws. For stored data, when the view
 * size changes outside draw mode, points are shifted to the origin, scaled and centred to fit.
 * Every redraw resets the renderer and replays the points as down, move and up events. A
 * ValueAnimator from 0 to 100 drives partial replays through seekTo, while undo, redo and clearAll
 * move strokes between signData and an undone list.
 */
package android.support.engine;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norlavel.sign.AppConfig;
import com.norlavel.sign.BitmapRenderer;
import rx.subscriptions.CompositeSubscription;
import com.norlavel.sign.InkPoint2;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.MainThreadProvider;
import rx.Observable;
import com.norlavel.sign.PaintStroke;
import com.norlavel.sign.PointMath;
import com.norlavel.sign.ProgressListener;
import com.norlavel.sign.RegionListener;
import com.norlavel.sign.Reloadable;
import com.norlavel.sign.SignData;
import com.norlavel.sign.SignStyle;
import com.norlavel.sign.Size;
import com.norlavel.sign.Stroke;
import rx.Subscription;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SignView extends View {

    private Paint paint;

    private Paint strokePaint;

    /**
     * Set true once data has been assigned through setSignData.
     */
    protected boolean ready = false;

    /**
     * The last move point accepted by acceptPoint. Moves closer than 2 units to it are dropped.
     */
    private InkPoint2 lastPoint;

    /**
     * Bounding box of the strokes after normalizeCoordinates, with left and top at 0.
     * transformPoints does nothing while it is null.
     */
    private RectF bounds;

    /**
     * Set by createRenderer only for a positive size. play and redraw return early while it is
     * null.
     */
    private PaintStroke renderer;

    private ProgressListener progressListener;

    /**
     * Package-visible so that BitmapSaveAction can read it. It holds the strokes being drawn or
     * replayed.
     */
    SignData signData = new SignData();

    private ValueAnimator animator;

    /**
     * Removed and re-added around each start in play.
     */
    private ValueAnimator.AnimatorUpdateListener animationListener = new AnimationUpdateListener(this);

    /**
     * Points of the stroke in progress. It is started afresh on each ACTION_DOWN and handed to a
     * new Stroke on ACTION_UP.
     */
    ArrayList<InkPoint2> currentStroke = null;

    /**
     * Strokes taken off by undo or clearAll, oldest first. redo takes from the end, and a new
     * touch-down empties the list.
     */
    private List<Stroke> undoneStrokes = new ArrayList<Stroke>();

    /**
     * Holds the subscriptions created by saveToFile.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * True while the user draws. It gates touch capture, region invalidation in DrawInvalidator,
     * and the fit-to-view transform in updateSize.
     */
    boolean drawMode = false;

    private boolean touchEnabled = true;

    private int viewWidth = 0;
    private int viewHeight = 0;

    /**
     * Padding in pixels read from AppConfig. It is added around invalidated regions and around the
     * cropped bounds.
     */
    int margin;


    /**
     * Animator position in milliseconds, stored by pause and seekTo so that play can continue from
     * it.
     */
    long playTime = 0;


    /**
     * Number of strokes removed by the last clearAll, so that one redo can bring them all back. It
     * is zeroed on touch-down and after that restore.
     */
    private int restoreCount = 0;

    private RegionListener drawListener = new DrawInvalidator(this);

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * setSignData runs initPaints, which sets up the paints, the margin and the animator for this
     * constructor.
     */
    public SignView(Context context, SignData data) {
        super(context);
        setSignData(data, 0.8f);
    }

    /**
     * Any other action, such as ACTION_CANCEL, is not passed to the renderer.
     */
    private void dispatchTouch(int action, float x, float y, long lCurrentTime) {

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                renderer.onTouchMove(x, y, lCurrentTime, 0);
                break;
            case MotionEvent.ACTION_UP:
                renderer.onTouchUp(x, y, lCurrentTime, 0);
                break;
            case MotionEvent.ACTION_DOWN:
                renderer.onTouchDown(x, y, lCurrentTime, 0);
                break;
        }
    }


    /**
     * Wipes the renderer's drawing and schedules a redraw. It does nothing before the renderer
     * exists.
     */
    private void refreshRenderer() {
        if (renderer != null) {
            renderer.reset();
            postInvalidate();
        }
    }


    /**
     * Returns the smallest rectangle holding every point of every stroke, or null when the first
     * stroke is missing or empty. For example, points (10,5), (30,2) and (20,40) give left 10, top
     * 2, right 30, bottom 40.
     */
    private RectF computeBounds() {

        if (signData.strokes == null || signData.strokes.size() == 0 || signData.strokes.get(0) == null
                || signData.strokes.get(0).getPoints() == null || signData.strokes.get(0).getPoints().size() == 0)
            return null;

        InkPoint2 firstPoint = signData.strokes.get(0).getPoints().get(0);
        if (firstPoint == null) return null;


        // Seeding the box with the first point keeps the else-if sound: a coordinate below left
        // can never also be above right.
        RectF bounds = new RectF(firstPoint.x, firstPoint.y, firstPoint.x, firstPoint.y);
        for (int i = 0, strokeCount = signData.strokes.size(); i < strokeCount; i++) {
            List<InkPoint2> points = signData.strokes.get(i).getPoints();
            for (int j = 0, pointCount = points.size(); j < pointCount; j++) {
                InkPoint2 pt = points.get(j);
                if (pt.x < bounds.left)
                    bounds.left = pt.x;
                else if (pt.x > bounds.right)
                    bounds.right = pt.x;
                if (pt.y < bounds.top)
                    bounds.top = pt.y;
                else if (pt.y > bounds.bottom)
                    bounds.bottom = pt.y;
            }
        }
        return bounds;
    }


    /**
     * Moves every point in place so that the bounding box starts at (0,0), and stores its width
     * and height in signData and in bounds. For example, points spanning x 50..250 and y 30..130
     * end up spanning 0..200 and 0..100, giving width 200 and height 100.
     */
    private void normalizeCoordinates() {
        if (signData.strokes == null || signData.strokes.size() == 0 || signData.strokes.get(0) == null
                || signData.strokes.get(0).getPoints() == null || signData.strokes.get(0).getPoints().size() == 0)
            return;

        InkPoint2 firstPoint = signData.strokes.get(0).getPoints().get(0);
        if (firstPoint == null) return;


        RectF bounds = new RectF(firstPoint.x, firstPoint.y, firstPoint.x, firstPoint.y);
        for (int i = 0, strokeCount = signData.strokes.size(); i < strokeCount; i++) {
            List<InkPoint2> points = signData.strokes.get(i).getPoints();
            for (int j = 0, pointCount = points.size(); j < pointCount; j++) {
                InkPoint2 pt = points.get(j);
                if (pt.x < bounds.left)
                    bounds.left = pt.x;
                else if (pt.x > bounds.right)
                    bounds.right = pt.x;
                if (pt.y < bounds.top)
                    bounds.top = pt.y;
                else if (pt.y > bounds.bottom)
                    bounds.bottom = pt.y;
            }
        }
        //normalize strokes:
        for (int i = 0, strokeCount = signData.strokes.size(); i < strokeCount; i++) {
            List<InkPoint2> points = signData.strokes.get(i).getPoints();
            for (int j = 0, pointCount = points.size(); j < pointCount; j++) {
                InkPoint2 pt = points.get(j);
                pt.x = pt.x - bounds.left;
                pt.y = pt.y - bounds.top;
            }
        }

        // Shift the box itself the same way, so that right and bottom become the width and the
        // height.
        bounds.right -= bounds.left;
        bounds.bottom -= bounds.top;
        bounds.left = 0;
        bounds.top = 0;

        signData.width = bounds.width();
        signData.height = bounds.height();
        this.bounds = bounds;

    }


    /**
     * Also reads the margin and builds the playback animator, a float running from 0 to 100 over
     * 10000 ms, which seekTo treats as a percentage.
     */
    private void initPaints() {
        this.margin = AppConfig.getInstance(getContext()).getMargin(getContext());
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setTextSize(26f);

        strokePaint = new Paint();
        strokePaint.setStrokeWidth(5f);
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(10000);
    }

    /**
     * A zero or negative size is ignored, leaving any earlier renderer in place. The new renderer
     * reports changed regions to drawListener.
     */
    private void createRenderer(float width, float height) {
        if (width <= 0 || height <= 0)
            return;

        renderer = new BitmapRenderer(getContext(), new Size(width, height), drawListener);
        refreshRenderer();
    }


    /**
     * Drops a move point less than 2 units from the last accepted one, so slow movement does not
     * pile up near-duplicate points. lastPoint changes only when a point is accepted.
     */
    private boolean acceptPoint(InkPoint2 point) {
        if (lastPoint != null && PointMath.distance(lastPoint, point) < 2) {
            return false;
        }
        lastPoint = point;
        return true;
    }

    /**
     * Scales each point about the origin and then shifts it, in place. For example, scale 2 with
     * shift (10, 0) maps (5, 3) to (20, 6). It needs bounds, so it acts only after
     * normalizeCoordinates found points.
     */
    private void transformPoints(float scaleFactor, int translationX, int translationY) {

        if (signData.strokes == null || signData.strokes.size() == 0)
            return;

        if (bounds == null)
            return;

        if (scaleFactor == 0f)
            return;

        for (int i = 0, strokeCount = signData.strokes.size(); i < strokeCount; i++) {
            List<InkPoint2> points = signData.strokes.get(i).getPoints();
            for (int j = 0, pointCount = points.size(); j < pointCount; j++) {
                InkPoint2 pt = points.get(j);
                pt.x = pt.x * scaleFactor + translationX;
                pt.y = pt.y * scaleFactor + translationY;
            }
        }
    }

    /**
     * Starts from playTime so that a paused replay picks up where it stopped. The listener is
     * detached during start and setCurrentPlayTime, so those two calls do not themselves reach
     * seekTo.
     */
    public void play() {

        if (animator.isRunning()) {
            return;
        }

        if (renderer == null)
            return;

        animator.removeUpdateListener(animationListener);
        animator.start();
        animator.setCurrentPlayTime(playTime);
        animator.addUpdateListener(animationListener);
    }

    public void pause() {
        // The position is read before cancel, since play restarts from playTime.
        playTime = animator.getCurrentPlayTime();
        animator.cancel();
    }

    public void resume() {
        if (animator.isRunning()) {
            return;
        }
        // A replay that had reached the end starts again from the beginning.
        if (playTime >= animator.getDuration()) {
            playTime = 0;
        }
        play();
    }

    /**
     * Maps a percentage from 0 to 100 to both a play time and a number of points, then redraws
     * that prefix. With a duration of 10000 ms and 250 points, position 40 gives playTime 4000 and
     * 100 points.
     */
    public void seekTo(float position) {

        playTime = (long) (animator.getDuration() * position / 100f);

        int pointCount = getPointCount();
        int drawPointCount = (int) (position * pointCount / 100.0f);

        drawUpTo(drawPointCount);

    }

    /**
     * Calls setActive(false) on the renderer, then replays every point. It runs after pen changes,
     * undo, redo and resizes.
     */
    public void redraw() {

        if (renderer == null)
            return;
        renderer.setActive(false);

        drawUpTo(getPointCount());

    }

    /**
     * Resets the renderer and replays points in stroke order until pointCount have been sent,
     * using each point's stored dtime as the event time. A stroke's first point is sent as a touch
     * down, its last as a touch up and the rest as moves. A one-point stroke therefore gets only a
     * down, and a stroke cut off midway gets no up.
     */
    public void drawUpTo(int pointCount) {

        refreshRenderer();

        List<Stroke> strokes = this.signData.strokes;
        int count = 0;

        for (int i = 0, strokeCount = strokes.size(); i < strokeCount && count < pointCount; i++) {
            List<InkPoint2> points = strokes.get(i).getPoints();
            for (int j = 0, pointCount2 = points.size(); j < pointCount2 && count < pointCount; j++) {
                if (j == 0) {
                    InkPoint2 point = points.get(j);
                    renderer.onTouchDown(point.x, point.y, (long) point.dtime, 0);
                } else if (j == pointCount2 - 1) {
                    InkPoint2 point = points.get(j);
                    renderer.onTouchUp(point.x, point.y, (long) point.dtime, 0);
                } else {
                    InkPoint2 point = points.get(j);
                    renderer.onTouchMove(point.x, point.y, (long) point.dtime, 0);
                }

                count++;

                if (progressListener != null) {
                    // Integer percentage of all points sent so far. For example, 37 of 150 points
                    // reports 24.
                    progressListener.onProgress(count * 100 / getPointCount());
                }

                if (count > pointCount) {
                    break;
                }
            }

            if (count > pointCount)
                break;
        }
        postInvalidate();

    }

    /**
     * Does nothing during playback. Otherwise it moves all strokes to the undone list and records
     * their count in restoreCount, so that a single redo can restore the whole set.
     */
    public void clearAll() {

        if (isAnimating()) {
            return;
        }
        refreshRenderer();
        if (signData != null && signData.strokes != null && signData.strokes.size() > 0) {
            // The undone list takes its own references before signData's list is emptied below.
            undoneStrokes.addAll(signData.strokes);
            restoreCount = signData.strokes.size();
        }
        signData.strokes.clear();

    }

    /**
     * Writes the colour to the shared AppConfig instance, then replays all strokes through redraw.
     */
    public void setPenColor(int color) {
        AppConfig.getInstance(getContext()).penColor = color;
        redraw();
    }

    /**
     * Puts the pen colour, style, line optimisation and stroke width in the shared config back to
     * fixed values, then replays.
     */
    public void resetPen() {
        AppConfig.getInstance(getContext()).penColor = Color.BLACK;
        AppConfig.getInstance(getContext()).penStyle = 103;
        SignStyle.getInstance(getContext()).setLineOptimize(1);
        AppConfig.getInstance(getContext()).setStrokeWidth(getContext(), 5);
        redraw();
    }

    /**
     * Moves the newest stroke to the end of the undone list, so that redo brings it back first,
     * and replays the remaining strokes.
     */
    public void undo() {

        if (isAnimating())
            return;

        if (signData != null && signData.strokes != null && signData.strokes.size() > 0) {
            int last = signData.strokes.size() - 1;
            Stroke lastStroke = signData.strokes.remove(last);
            undoneStrokes.add(lastStroke);
            redraw();
        }
    }

    public void saveToFile(Reloadable reloadable) {

        // BitmapSaveAction runs on an io scheduler thread, and SaveSubscriber receives its item on
        // the main-thread scheduler.
        Subscription subscription = Observable.create(new BitmapSaveAction(this))
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new SaveSubscriber(this, reloadable));
        subscriptions.add(subscription);
    }


    /**
     * Right after clearAll, when restoreCount is set and no strokes remain, it restores the last
     * restoreCount undone strokes in one step. Otherwise it moves back only the newest undone
     * stroke.
     */
    public void redo() {

        if (isAnimating())
            return;

        if (undoneStrokes != null && undoneStrokes.size() > 0) {

            Stroke lastStroke;
            if (restoreCount > 0 && signData.strokes.size() == 0 && undoneStrokes.size() >= restoreCount) {
                // These are the strokes clearAll appended last. They are copied into signData
                // before removeAll takes them out of the undone list.
                List<Stroke> mustRestored = undoneStrokes.subList(undoneStrokes.size() - restoreCount, undoneStrokes.size());
                signData.strokes.addAll(mustRestored);
                undoneStrokes.removeAll(mustRestored);
                restoreCount = 0;
            } else {
                int last = undoneStrokes.size() - 1;
                lastStroke = undoneStrokes.remove(last);
                signData.strokes.add(lastStroke);
            }
            redraw();
        }
    }


    /**
     * Draws the renderer onto a view-sized bitmap, then copies out the strokes' bounding box,
     * grown by margin and clamped to the renderer bitmap. It returns null when there are no
     * points, no renderer bitmap, or an empty crop. For example, with margin 10, bounds x 5..105
     * and y 20..60, and a bitmap 300 wide and at least 70 high, the crop is x 0..115 and y 10..70.
     */
    public Bitmap createCroppedBitmap() {

        RectF bounds = computeBounds();

        if (bounds == null) return null;

        if (renderer == null || renderer.getBitmap() == null) return null;

        // Sized from the last size stored by updateSize, not from the renderer bitmap.
        Bitmap dest = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        renderer.draw(canvas);
        canvas.save();

        int bitmapWidth = renderer.getBitmap().getWidth();
        int bitmapHeight = renderer.getBitmap().getHeight();
        Rect rect = new Rect();
        rect.left = Math.max(0, (int) bounds.left - margin);
        rect.top = Math.max(0, (int) bounds.top - margin);
        rect.right = Math.min(bitmapWidth, (int) bounds.right + margin);
        rect.bottom = Math.min(bitmapHeight, (int) bounds.bottom + margin);


        if (rect.width() == 0 || rect.height() == 0)
            return null;

        Bitmap croppedBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas croppedCanvas = new Canvas(croppedBitmap);
        Paint p = new Paint();
        croppedCanvas.drawBitmap(dest, rect, new Rect(0, 0, rect.width(), rect.height()), p);
        croppedCanvas.save();
        return croppedBitmap;
    }

    /**
     * Total number of points across all strokes. Null or empty strokes add nothing.
     */
    public int getPointCount() {

        int count = 0;

        if (signData.strokes != null && signData.strokes.size() > 0) {
            for (Stroke stroke : signData.strokes) {

                if (stroke != null && stroke.points != null && stroke.points.size() > 0) {
                    count += stroke.points.size();
                }
            }
        }

        return count;
    }

    /**
     * Acts only when the size differs from the stored one. Outside draw mode, stored strokes are
     * moved to the origin, scaled and centred in place before a new renderer is built and
     * everything is replayed. In draw mode, only the renderer is rebuilt and replayed.
     */
    public void updateSize(int width, int height) {

        //when size changed:
        if (viewWidth != width || viewHeight != height) {
            viewWidth = width;
            viewHeight = height;

            if (signData != null && !drawMode) {

                normalizeCoordinates();
                if (bounds != null && width > 0 && height > 0) {


                    float signWidth = bounds.width();


                    float signHeight = bounds.height();

                    // fit the signature into the view while keeping its aspect ratio
                    float scaleFactor = (1.0f / Math.max((signHeight / height) * 1.0f, (signWidth / width) * 1.0f)) * 1.0f;
                    int translateX = (width - (int) (bounds.width() * scaleFactor)) / 2;
                    int translateY = (height - (int) (bounds.height() * scaleFactor)) / 2;

                    transformPoints(scaleFactor, translateX, translateY);
                    createRenderer(width, height);
                    redraw();
                    return;
                } else {
                    createRenderer(width, height);
                    redraw();
                }
            } else {
                createRenderer(width, height);
                redraw();
            }
        }

    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The renderer does all the drawing; the view only hands it the canvas.
        if (renderer != null) {
            renderer.draw(canvas);
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LogUtil.logDebug("onLayout == " + getMeasuredWidth() + " " + getMeasuredHeight() + " " + left + " " + top + " " + right + " " + bottom);
        // Every layout pass reports the measured size, but updateSize reacts only when that size
        // has changed.
        updateSize(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are handled only when touchEnabled is true and no playback is running.
        if (!touchEnabled || isAnimating()) {
            return false;
        }

        // Outside draw mode, touches fall through to the default View handling.
        if (drawMode) {
            float eventX = event.getX();
            float eventY = event.getY();
            long lCurrentTime = event.getEventTime();
            int action = event.getAction();
            InkPoint2 touchPoint;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A new stroke makes the undone strokes unreachable by redo and drops any
                    // pending clearAll restore.
                    if (undoneStrokes != null && undoneStrokes.size() > 0) {
                        undoneStrokes.clear();
                    }
                    restoreCount = 0;
                    currentStroke = new ArrayList<InkPoint2>();
                    touchPoint = new InkPoint2(eventX, eventY, lCurrentTime);
                    currentStroke.add(touchPoint);
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchPoint = new InkPoint2(eventX, eventY, lCurrentTime);
                    // A rejected move is consumed but neither recorded nor sent to the renderer.
                    if (!acceptPoint(touchPoint)) {
                        return true;
                    }
                    currentStroke.add(touchPoint);
                    break;
                case MotionEvent.ACTION_UP:
                    touchPoint = new InkPoint2(eventX, eventY, lCurrentTime);
                    currentStroke.add(touchPoint);
                    // The stroke takes the colour of paint, which initPaints sets to red.
                    signData.strokes.add(new Stroke(paint.getColor(), 0f, currentStroke));
                    break;
            }

            // Each handled action also goes to the renderer, so the stroke is rendered while it is
            // being drawn.
            dispatchTouch(action, eventX, eventY, lCurrentTime);
            return true;
        }

        return super.onTouchEvent(event);
    }


    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * stop zeroes playTime and cancels playback, so resume starts from the beginning.
     */
    public void restart() {
        stop();
        resume();
    }

    public void stop() {
        playTime = 0;
        animator.cancel();
    }

    /**
     * Ignores null. Otherwise it replaces the data, rebuilds the paints and the animator, and
     * shifts the points to the origin. Fitting to the view waits for the next size change in
     * updateSize.
     */
    public void setSignData(SignData signData, float padding) {

        if (signData == null)
            return;

        this.signData = signData;
        ready = true;
        initPaints();
        normalizeCoordinates();

    }

    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public SignData getSignData() {
        return signData;
    }

    /** The drawn strokes' bitmap, or null before the renderer exists. */
    public Bitmap getBitmap() {
        return renderer != null ? renderer.getBitmap() : null;
    }

    /**
     * While this is true, touch, undo, redo and clearAll are all ignored.
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }
}
