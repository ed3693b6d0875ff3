/*
 * Holds a 3:4 board of StickerView items that the user can tap to focus and reorder, and turns
 * them into images and video. The items list mirrors the child z-order: touches hit-test it from
 * its end, and composeBoard paints it from its start over a scaled thumbnail. exportItems works
 * only on editable items, keeps the listener, stops their animation and hands them to
 * MultBoardExportTask on a new thread. encodeVideo runs FFmpeg over numbered JPEG frames and
 * reports failures through that same listener.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norlavel.sign.BoardCallback;
import com.norlavel.sign.CanvasSize;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.ExportListener;
import com.norlavel.sign.FfmpegExecutor;
import com.norlavel.sign.ImageUtils;
import com.norlavel.sign.R;
import com.norlavel.sign.ScreenUtils;
import com.norlavel.sign.SignatureView;
import com.norlavel.sign.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultBoardView extends RelativeLayout {
    private Context context;

    BoardCallback boardCallback;

    ExportListener exportListener;

    File imageDir = null;
    File videoFile = null;

    /**
     * Largest countPoints() among the items of the latest export; exportItems sets it before its
     * thread starts.
     */
    int maxItemSize = 0;

    /**
     * Order doubles as drawing order: the last element is the topmost child, since a touch moves
     * the hit item both to the front of the view and to the end of this list.
     */
    List<StickerView> items = new ArrayList<>();

    private int viewWidth;
    private int viewHeight;

    private Bitmap thumbnail;

    /**
     * Set by addItem and removeDeletedItems and latched by hasChanges; nothing here sets it back
     * to false.
     */
    boolean changed = false;

    public MultBoardView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
    }

    /**
     * Reads frames named img_000.jpg, img_001.jpg and so on from sourceDir at 24 per second and
     * writes H.264 with yuv420p pixels to outFile; completion is handled by MultBoardSaveCallback.
     */
    final void encodeVideo(File sourceDir, File outFile) {
        try {
            String filePath = sourceDir.getAbsolutePath();
            String imagePath = filePath + "/img_%03d.jpg";
            int frameRate = 24;

            StringBuilder sb = new StringBuilder();
            sb.append("-r " + frameRate);
            sb.append(" -f image2")
            .append(" -i " + imagePath)
            .append(" -vcodec libx264")
            .append(" -pix_fmt yuv420p")
            .append(" " + outFile.getAbsolutePath());

            FfmpegExecutor.getInstance().execute(sb.toString(), new MultBoardSaveCallback(this, sourceDir, outFile));
        } catch (Exception ex) {
            ErrorLogger.log(ex);
            if (exportListener != null) {
                exportListener.onError(ex.getMessage());
            }
        }
    }

    private Bitmap composeBoard(Bitmap thumb) {
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.template_thumb_bg);
        }
        Matrix matrix = new Matrix();
        CanvasSize cs = ScreenUtils.getCanvasSize(getContext());
        // Rounds each side down to an even number, as yuv420p needs; for example 1081 by 1441
        // becomes 1080 by 1440.
        if (cs.getWidth() % 2 != 0) {
            cs.setWidth(cs.getWidth() - 1);
        }
        if (cs.getHeight() % 2 != 0) {
            cs.setHeight(cs.getHeight() - 1);
        }
        // Scales the thumbnail to fill the canvas size, e.g. a 540 by 720 thumbnail on a 1080 by
        // 1440 canvas gives factors 2.0 and 2.0; differing aspect ratios stretch it.
        matrix.postScale(1.0f * cs.getWidth() / thumb.getWidth(), 1.0f * cs.getHeight() / thumb.getHeight());
        Bitmap bmp = Bitmap.createBitmap(thumb, 0, 0, thumb.getWidth(), thumb.getHeight(), matrix, true);
        Canvas canvas = new Canvas(bmp);
        // Each sticker renders to a full canvas-sized bitmap drawn at the origin, so list order
        // decides which sticker ends on top; the temporary bitmap is recycled straight after
        // drawing.
        for (StickerView sv : items) {
            Bitmap sticker = sv.renderBitmap(cs, true);
            canvas.drawBitmap(sticker, 0, 0, null);
            ImageUtils.recycleBitmap(sticker);
        }
        canvas.save();
        canvas.restore();
        return bmp;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN changes focus; moves and ups pass through untouched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean hasTouched = false;
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // Walks from the end so the topmost item under the finger wins where bounds overlap;
            // the break right after the list edit keeps the index walk valid.
            for (int i = items.size() - 1; i >= 0; --i) {
                StickerView item = items.get(i);
                if (item.getPaddedBounds() != null && item.getPaddedBounds().contains(x, y)) {
                    hasTouched = true;
                    for (StickerView sv : items) {
                        sv.setFocusable(false);
                    }
                    item.setFocusable(true);
                    ViewGroup parent = (ViewGroup) item.getParent();
                    item.bringToFront();
                    parent.invalidate();

                    // Moving the item to the end keeps list order in step with bringToFront, which
                    // composeBoard relies on.
                    items.remove(item);
                    items.add(item);
                    break;
                }
            }
            // A tap on empty space unfocuses every item.
            if (!hasTouched) {
                for (StickerView sv : items) {
                    sv.setFocusable(false);
                }
            }
        }
        // The event is always forwarded, so the children still get the touch after the focus
        // change.
        return super.dispatchTouchEvent(ev);
    }

    public void addItem(StickerView item) {
        // New items go on top, and the board counts as changed.
        item.setListener(new MultBoardListener(this));
        items.add(item);
        addView(item);
        invalidate();
        changed = true;
    }

    public void exportItems(ExportListener listener) {
        final List<StickerView> exportItems = getSelectedItems();
        // Nothing editable means a silent return: the listener is not called at all.
        if (exportItems == null || exportItems.size() == 0) {
            return;
        }
        // E.g. point counts 120, 80 and 300 give 300; if every count is zero or less the listener
        // gets an empty error and no thread starts.
        maxItemSize = exportItems.get(0).countPoints();
        if (exportItems.size() > 1) {
            for (int k = 1; k < exportItems.size(); ++k) {
                StickerView item = exportItems.get(k);
                maxItemSize = Math.max(item.countPoints(), maxItemSize);
            }
        }
        if (maxItemSize <= 0) {
            listener.onError("");
            return;
        }

        exportListener = listener;
        for (StickerView item : exportItems) {
            SignatureView sv = item;
            // Assigning to SignatureView shows StickerView is a SignatureView; animation is
            // stopped and the renderer redrawn on this thread before the background task gets the
            // items.
            sv.stopAnimation();
            sv.redrawRenderer();
        }

        new Thread(new MultBoardExportTask(this, listener, exportItems)).start();
    }

    /**
     * Returns null only when getThumbnail yields null even after its resource fallback.
     */
    public Bitmap renderBoard() {
        Bitmap thumb = getThumbnail();
        if (thumb != null) {
            return composeBoard(thumb);
        }
        return null;
    }

    /**
     * First editable item in list order, which is the lowest in z-order among editable ones.
     */
    public StickerView getSelectedItem() {
        for (StickerView sv : items) {
            if (sv.isEditable()) {
                return sv;
            }
        }
        return null;
    }

    /**
     * Never null; empty when nothing is editable, which exportItems treats as nothing to export.
     */
    public List<StickerView> getSelectedItems() {
        List<StickerView> selectedItems = new ArrayList<>();
        for (StickerView sv : items) {
            if (sv.isEditable()) {
                selectedItems.add(sv);
            }
        }
        return selectedItems;
    }

    /**
     * Cached after the first call: captures the thumb_view child if present, else decodes the
     * template background; clearThumbnail forces a fresh capture.
     */
    public Bitmap getThumbnail() {
        if (thumbnail == null) {
            TamplateThumbView tt = findViewById(R.id.thumb_view);
            if (tt != null) {
                thumbnail = ImageUtils.captureView(tt);
            }
            if (thumbnail == null) {
                thumbnail = BitmapFactory.decodeResource(getResources(), R.drawable.template_thumb_bg);
            }
        }

        return thumbnail;
    }

    /**
     * Scans items only while the flag is false; one modified item sets it for good.
     */
    public boolean hasChanges() {
        if (!changed) {
            for (StickerView sv : items) {
                if (sv.modified) {
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Drops each item's signature callback and disposes its loads, so items stop reporting back
     * through it.
     */
    public void clearListeners() {
        if (items != null && items.size() > 0) {
            for (StickerView item : items) {
                SignatureView sv = item;
                sv.setSignatureCallback(null);
                sv.disposeLoads();
            }
        }
    }

    /**
     * Keeps the width the parent allows and forces a 3:4 height, e.g. 720 gives 960 and 721 gives
     * 961 after integer division; the height spec is ignored.
     */
    @Override
    public void onMeasure(int wms, int hms) {
        super.onMeasure(wms, hms);
        viewWidth = getMeasuredWidth();
        viewHeight = viewWidth * 4 / 3;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Removes every item whose isLocked() is true from both the list and the layout.
     */
    public void removeDeletedItems() {
        boolean deleted = false;
        // Iterates a copy so items can be removed from the real list inside the loop.
        List<StickerView> its = new ArrayList<>(items);
        for (StickerView sv : its) {
            if (sv.isLocked()) {
                items.remove(sv);
                removeView(sv);
                deleted = true;
            }
        }

        if (deleted) {
            invalidate();
            changed = true;
        }
    }

    public void clearThumbnail() {
        thumbnail = null;
    }

    public void setBoardCallback(BoardCallback boardCallback) {
        this.boardCallback = boardCallback;
    }
}
