package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows photos in the cells of a puzzle layout, one photo per cell in cell order. A drag moves
 * the touched photo inside its cell; a tap selects it and is reported to the touch listener.
 */
public class PuzzleView extends View {
    private static final float TAP_SLOP = 10f;
    private final List<PopupItem> pieces = new ArrayList<>();
    private final List<Bitmap> pending = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawingController puzzleLayout;
    private PuzzleTouchApi touchApi;
    private PopupItem selected;
    private PopupItem replaceTarget;
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(4f);
        selectedPaint.setColor(Color.parseColor("#FF5A5F"));
    }

    /**
     * Draws the view as it is now into a new bitmap, for saving the finished puzzle. The
     * selection frame is left out.
     */
    public static Bitmap createBitmap(PuzzleView view) {
        PopupItem keep = view.selected;
        view.selected = null;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        view.selected = keep;
        return bitmap;
    }

    public void setTouchApi(PuzzleTouchApi touchApi) {
        this.touchApi = touchApi;
    }

    /**
     * Switches to layout; the photos already added are placed again in its cells.
     */
    public void setPuzzleLayout(DrawingController layout) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (PopupItem piece : pieces) {
            bitmaps.add(piece.getBitmap());
        }
        bitmaps.addAll(pending);
        pieces.clear();
        pending.clear();
        selected = null;
        puzzleLayout = layout;
        applyBounds();
        addPieces(bitmaps);
    }

    private void applyBounds() {
        if (puzzleLayout != null && getWidth() > 0 && getHeight() > 0) {
            puzzleLayout.setBounds(new RectF(0, 0, getWidth(), getHeight()));
            puzzleLayout.undo();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setPuzzleLayout(puzzleLayout);
    }

    /**
     * Puts bitmap into the next free cell (or into the piece set by replaceNext). Before the view has a size, or when every cell is
     * taken, it is kept until the next layout.
     */
    public void addPiece(Bitmap bitmap) {
        if (replaceTarget != null) {
            replaceTarget.setBitmap(bitmap);
            replaceTarget = null;
            invalidate();
            return;
        }
        if (puzzleLayout == null || getWidth() == 0 || pieces.size() >= puzzleLayout.getCount()) {
            pending.add(bitmap);
            return;
        }
        pieces.add(new PopupItem(bitmap, puzzleLayout.getItem(pieces.size())));
        invalidate();
    }

    /**
     * The next photo added replaces the one in piece instead of taking a new cell.
     */
    public void replaceNext(PopupItem piece) {
        replaceTarget = piece;
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
    }

    public PopupItem getSelected() {
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PopupItem piece : pieces) {
            piece.draw(canvas, paint);
        }
        if (selected != null) {
            canvas.drawRect(selected.getArea().getRect(), selectedPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                selected = findPiece(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - downX) > TAP_SLOP || Math.abs(y - downY) > TAP_SLOP) {
                    moved = true;
                }
                if (moved && selected != null) {
                    selected.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && selected != null && touchApi != null) {
                    touchApi.onPopupItem(selected, pieces.indexOf(selected));
                    touchApi.onTouch(event);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private PopupItem findPiece(float x, float y) {
        for (PopupItem piece : pieces) {
            if (piece.contains(x, y)) {
                return piece;
            }
        }
        return null;
    }
}
