/*
 * Hosts a stack of StickerView items over a generated, watermarked background bitmap sized from a
 * stored aspect rate, and composites and exports them. refreshBackground picks a source by the
 * board style type: asset or direct Glide loads finish in target classes, while gradient and solid
 * fills build the bitmap here. Either way the bitmap is routed through applyBitmap, which pushes a
 * four-colour palette to every item and sets the view background. The items list order is the
 * drawing order, and touches keep it in step with the on-screen z order. exportImage picks the
 * editable item with the most points and runs the export on a new thread; encodeVideo turns
 * numbered frames into a video with ffmpeg.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norlavel.sign.ActionEvent;
import com.norlavel.sign.DensityUtil;
import com.norlavel.sign.ImageUtils;
import com.norlavel.sign.Border;
import com.norlavel.sign.CanvasSize;
import com.norlavel.sign.ColorPalette;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.ExportCallback;
import com.norlavel.sign.FfmpegExecutor;
import com.norlavel.sign.FilterEffect;
import com.norlavel.sign.FilterRenderer;
import com.norlavel.sign.FilterType;
import com.norlavel.sign.GlideApp;
import com.norlavel.sign.HandAnchor;
import com.norlavel.sign.GlideOptions;
import com.norlavel.sign.LogUtils;
import com.norlavel.sign.Preferences;
import com.norlavel.sign.R;
import com.norlavel.sign.ScreenUtils;
import com.norlavel.sign.SignData;
import com.norlavel.sign.SignListener;
import com.norlavel.sign.SignatureView;
import com.norlavel.sign.StickerView;
import com.norlavel.sign.WatermarkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SignBoardView extends RelativeLayout {

    /**
     * Selects how refreshBackground builds the background; a null value or type -1 is replaced by
     * ActionEvent.DEFAULT there.
     */
    ActionEvent boardStyle;
    boolean roundCorners;
    Bitmap extraBitmap;
    /**
     * Set only by exportImage once a drawable signature is found; encodeVideo reports its failures
     * to it.
     */
    ExportCallback exportCallback;

    /**
     * 文件
     */
    File inputDir = null;
    File outputFile = null;
    /**
     * Drawing and stacking order: composite draws earlier items first, and a touched item is moved
     * to the end, so the last entry is the topmost.
     */
    List<StickerView> items = new ArrayList<>();
    boolean dirty = false;
    /**
     * Watermarked bitmap currently shown as the view background; getBaseBitmap fills it lazily
     * with the default board drawable.
     */
    private Bitmap background;
    /**
     * 变量
     */
    private Border backgroundSpec;
    private HandAnchor template;
    /**
     * Frame bitmap loaded by refreshBackground from the border spec, then passed to every
     * watermark call; null means no frame.
     */
    private Bitmap texture;
    private Bitmap sourceBitmap;
    /**
     * -1 until setRate is called, which sizeForRate treats like any unknown value and turns into a
     * square board.
     */
    private int rate = -1;
    int pointsCount = 0;
    SignListener listener;

    public SignBoardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Walks the list from the topmost item down and clears each non-null item's touch area.
     */
    final void stopItems() {
        for (int i = items.size() - 1; i >= 0; i--) {
            StickerView item = items.get(i);
            if (item != null) {
                item.clearTouchArea();
            }
        }
    }

    private void extractPalette(Bitmap source) {
        // A null source leaves the item colours unchanged; otherwise four palette colours, primary
        // first, are handed to every item.
        if (source == null)
            return;
        ColorPalette palette = new ColorPalette(source);
        List<Integer> colors = new ArrayList<>();
        colors.add(palette.getPrimaryColor());
        colors.add(palette.getSecondaryColor());
        colors.add(palette.getTertiaryColor());
        colors.add(palette.getQuaternaryColor());
        updateColors(colors);
    }

    /**
     * 转视频
     */
    final void encodeVideo(File sources, File dest) {
        try {
            // Reads frames named with a three-digit zero-padded index (img_000.jpg, img_001.jpg,
            // ...) from the sources folder at 12 frames per second and writes H.264 with yuv420p
            // pixels to dest.
            String commands = "-r 12 -f image2 -i " + sources.getAbsolutePath() + "/img_%03d.jpg -vcodec libx264 -pix_fmt yuv420p " + dest.getAbsolutePath();

            FfmpegExecutor.getInstance().execute(commands, new SignBoardSaveCallback(this, sources, dest));
        } catch (Exception e) {
            // Only failures raised while starting the command land here; the command's outcome is
            // handled by SignBoardSaveCallback.
            ErrorLogger.log(e);
            if (exportCallback != null) {
                exportCallback.onError(e.getMessage());
            }
        }
    }

    /**
     * 合成图片
     */
    private Bitmap composite(Bitmap source, boolean showIdentify) {
        // Without a base image, the default board drawable is used so there is always something to
        // draw on.
        if (source == null) {
            source = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.bg_board);
        }

        Matrix matrix = new Matrix();
        CanvasSize size = ScreenUtils.getFitSize(source, getContext());
        // Both sides are forced even by dropping one pixel, e.g. a fit size of 1081 x 1921 becomes
        // 1080 x 1920.
        if (size.getWidth() % 2 != 0) {
            size.setWidth(size.getWidth() - 1);
        }
        if (size.getHeight() % 2 != 0) {
            size.setHeight(size.getHeight() - 1);
        }
        // Scale factors stretch the source to exactly the target size, e.g. a 540-wide source and
        // a 1080 target give sx = 2.0.
        float sx = (float) size.getWidth() * (1) / source.getWidth();
        float sy = (float) size.getHeight() * (1) / source.getHeight();
        matrix.postScale(sx, sy);
        Bitmap scaled = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

        // Canvas needs a mutable bitmap, so a mutable copy is drawn on; if the copy fails, the
        // code draws on the scaled bitmap and keeps it from being recycled.
        Bitmap tBitmap = scaled.copy(Bitmap.Config.ARGB_8888, true);
        boolean avaiable = true;
        if (tBitmap == null || tBitmap.isRecycled()) {
            avaiable = false;
            tBitmap = scaled;
        }
        Canvas canvas = new Canvas(tBitmap);
        // Each item renders a full-board bitmap drawn at the origin in list order, so later items
        // cover earlier ones; each layer is recycled right after drawing.
        for (StickerView item : items) {
            Bitmap itemBitmap = item.renderBitmap(size, showIdentify);
            canvas.drawBitmap(itemBitmap, 0, 0, null);
            ImageUtils.recycleBitmap(itemBitmap);
        }
        canvas.save();
        canvas.restore();
        // the scaled intermediate is no longer needed once a mutable copy was drawn on
        if (avaiable && scaled != source) {
            ImageUtils.recycleBitmap(scaled);
        }

        return tBitmap;
    }

    private CanvasSize sizeForRate(int rate) {
        // Width is always the screen width; only the height follows the rate. For a 1080 width
        // with integer division: 1 gives 1920, 2 gives 607, 4 gives 1440, 5 gives 810, 6 keeps the
        // screen height, and anything else is square.
        int sW = ScreenUtils.getScreenWidth(getContext());
        int sH = ScreenUtils.getScreenHeight(getContext());

        switch (rate) {
            case 1:
                sH = sW * 16 / 9;
                break;
            case 2:
                sH = sW * 9 / 16;
                break;
            case 4:
                sH = sW * 4 / 3;
                break;
            case 5:
                sH = sW * 3 / 4;
                break;
            case 6:
                break;
            default:
                sH = sW;
                break;
        }

        return new CanvasSize(sW, sH);
    }

    /**
     * 滤镜
     */
    public void applyFilter(FilterType filter) {
        // Always starts from the unfiltered source. A filter named "none" in any letter case shows
        // a plain copy; otherwise the renderer works from sourceBitmap. The result goes through
        // showBitmap, so sourceBitmap is not replaced.
        if (sourceBitmap == null) {
            return;
        }
        Bitmap tBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, false);
        if (filter != null && !filter.name().equalsIgnoreCase("none")) {
            FilterEffect effect = FilterType.toEffect(filter);
            FilterRenderer renderer = new FilterRenderer(getContext());
            renderer.setEffect(effect);
            tBitmap = renderer.render(sourceBitmap);
        }
        showBitmap(tBitmap);
    }

    /**
     * 画板颜色
     */
    public void updateColors(List<Integer> colors) {
        for (StickerView item : items) {
            if (item != null)
                item.setColors(colors);
        }
    }

    /**
     * 边框、模板
     */
    public void setBackgroundSpec(Border backgroundSpec) {
        this.backgroundSpec = backgroundSpec;
        refreshBackground();
    }

    public void setTemplate(HandAnchor template) {
        // The field keeps the template as given for later addItem calls. Existing editable items
        // get null instead when the template is null or has an empty hand name.
        this.template = template;

        HandAnchor anchor = template;
        if (template == null || TextUtils.isEmpty(template.getHandName())) {
            anchor = null;
        }
        List<StickerView> items = getSelectedItems();
        if (items.size() == 0) {
            return;
        }

        for (StickerView item : items) {
            item.setStickerItem(anchor);
        }
    }

    /**
     * 比例
     */
    public void setRate(int rate) {
        this.rate = rate;

        // The size is computed from the new rate at once, but the layout change is posted so it
        // runs after the current message; the rate is also persisted under SIGN_BOARD_RATE.
        CanvasSize size = sizeForRate(rate);
        final int sW = size.getWidth();
        final int sH = size.getHeight();

        post(new SignBoardLayoutTask(this, sW, sH));

        Preferences.putInt(getContext(), "SIGN_BOARD_RATE", rate);
    }

    public void applyBitmap(Bitmap source) {
        // The palette is taken before setting the background, so item colours follow the new
        // image.
        extractPalette(source);
        setBackgroundBitmap(source);
    }

    public void setBoardStyle(ActionEvent ev) {
        boardStyle = ev;
        refreshBackground();
    }

    public void setBoardStyleSilently(ActionEvent ev) {
        // Leaves the background as is; the style takes effect on the next refreshBackground.
        boardStyle = ev;
    }

    /**
     * 画板颜色改变
     */
    public void fillColor(int color) {
        // Sized from getSize, so the fill matches the current rate rather than the view's measured
        // size.
        Bitmap bmp = Bitmap.createBitmap(getSize().getWidth(), getSize().getHeight(), Bitmap.Config.ARGB_8888);
        Canvas flCanvas = new Canvas(bmp);
        flCanvas.drawColor(color);
        applyBitmap(bmp);
    }

    /**
     * 画板渐变
     */
    public void fillGradient(int[] colors) {
        int sW = getSize().getWidth();
        int sH = getSize().getHeight();
        Bitmap bmp = Bitmap.createBitmap(sW, sH, Bitmap.Config.ARGB_8888);
        Paint linePaint = new Paint();
        // Uses only the first two colours, running diagonally from the top-left to the
        // bottom-right corner; colors must hold at least two entries.
        linePaint.setShader(new LinearGradient(0, 0, sW, sH, colors[0], colors[1], Shader.TileMode.CLAMP));
        Canvas flCanvas = new Canvas(bmp);
        flCanvas.drawRect(0f, 0f, sW, sH, linePaint);
        applyBitmap(bmp);
    }

    /**
     * 画板背景图片
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        // sourceBitmap keeps the unfiltered image without the watermark, which showBitmap adds.
        // applyFilter always filters from it and showBitmap never replaces it, so filters never
        // stack.
        background = WatermarkUtils.drawWatermark(bitmap, texture, getContext(), roundCorners, true);
        sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        setBackground(new BitmapDrawable(getResources(), background));
    }

    public void showBitmap(Bitmap bitmap) {
        // Unlike setBackgroundBitmap, sourceBitmap stays as it was, so a later applyFilter still
        // starts from the unfiltered image.
        background = WatermarkUtils.drawWatermark(bitmap, texture, getContext(), roundCorners, true);
        setBackground(new BitmapDrawable(getResources(), background));
    }

    public void refreshBackground() {
        if (boardStyle == null || boardStyle.getType() == -1) {
            boardStyle = ActionEvent.DEFAULT;
        }

        int sW = getSize().getWidth();
        int sH = getSize().getHeight();

        // The previous texture is recycled before a new one is loaded at board size; without a
        // resource name, the frame is dropped.
        if (backgroundSpec != null && !TextUtils.isEmpty(backgroundSpec.getResourceName())) {
            ImageUtils.recycleBitmap(texture);
            texture = DensityUtil.loadNinePatch(getContext(), backgroundSpec.getResourceName(), backgroundSpec.getTintColor(), backgroundSpec.isCanColorFilter(), sW, sH);
        } else {
            texture = null;
        }

        // Types 0 and 1 load asynchronously and finish in the Glide targets: type 0 from the app
        // assets, type 1 from the source as given. Types 2 and 3 fill synchronously; any other
        // type sets no new background here.
        switch (boardStyle.getType()) {
            case 0:
                GlideApp.with(this).asBitmap().load(Uri.parse("file:///android_asset/" + boardStyle.getSource())).apply(GlideOptions.overrideOf(sW, sH)).into(new SignBoardOverlayTarget(this));
                break;
            case 1:
                GlideApp.with(this).asBitmap().load(boardStyle.getSource()).apply(GlideOptions.overrideOf(sW, sH)).into(new SignBoardBitmapTarget(this));
                break;
            case 2:
                int[] colors = boardStyle.getColors();
                fillGradient(colors);
                break;
            case 3:
                int color = boardStyle.getColor();
                fillColor(color);
                break;
        }

        // Every call, whatever the type, also starts a load of a fixed drawable resource at board
        // size into SignBoardPlaceholderTarget.
        GlideApp.with(this).asBitmap().load(2131231052).apply(GlideOptions.overrideOf(sW, sH)).into(new SignBoardPlaceholderTarget(this));
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only a press changes focus: items are hit-tested from the topmost down using padded
        // bounds. The first hit gets focus alone and is raised, and a miss unfocuses every item.
        // The event is still dispatched to the children afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean touched = false;
            int total = items.size();
            int ex = (int) ev.getX();
            int ey = (int) ev.getY();

            for (int i = total - 1; i >= 0; i--) {
                StickerView view = items.get(i);
                if (view.getPaddedBounds() != null) {
                    touched = view.getPaddedBounds().contains(ex, ey);

                    if (touched) {

                        for (StickerView item : items) {
                            item.setFocusable(false);
                        }

                        view.setFocusable(true);

                        ViewGroup parent = (ViewGroup) view.getParent();
                        view.bringToFront();
                        parent.invalidate();

                        // Moving the item to the end keeps list order equal to z order; the break
                        // is needed because the list changed under the index loop.
                        items.remove(view);
                        items.add(view);
                        break;
                    }
                }
            }

            if (!touched) {
                for (StickerView item : items) {
                    item.setFocusable(false);
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void addItem(StickerView item) {

        // assign template
        if (item.isEditable()) {
            // Only editable items take the template, which may be null.
            item.setStickerItem(template);
        }

        item.setListener(new SignBoardListener(this));
        items.add(item);
        addView(item);
        invalidate();
        dirty = true;
    }

    /**
     * 导出图片
     */
    public void exportImage(ExportCallback callback, int format) {

        // Among editable items the one with the most points wins, ties keeping the earlier one:
        // counts 3, 7, 7 pick index 1. With no editable items nothing happens and the callback is
        // never called; a zero count reports onError with an empty message.
        List<StickerView> handAnchors = getSelectedItems();
        if (handAnchors != null && handAnchors.size() != 0) {
            pointsCount = handAnchors.get(0).countPoints();
            SignatureView sv = handAnchors.get(0);

            if (handAnchors.size() > 1) {
                for (int i = 1; i < handAnchors.size(); i++) {
                    int count = handAnchors.get(i).countPoints();
                    if (handAnchors.get(i).countPoints() > pointsCount) {
                        pointsCount = count;
                        sv = handAnchors.get(i);
                    }
                }
            }

            LogUtils.logDebug("pointsCount === " + pointsCount);
            if (pointsCount <= 0 || sv == null) {
                callback.onError("");
                return;
            }

            this.exportCallback = callback;

            // Animations are stopped and every candidate is redrawn before the signature is read
            // and the export thread starts.
            for (StickerView item : handAnchors) {
                item.stopAnimation();
                item.redrawRenderer();
            }

            SignData signatureData = sv.getSignature();
            new Thread(new SignBoardExportTask(this, callback, handAnchors, signatureData, format)).start();
        }

    }

    public Bitmap render(boolean showIdentify) {
        // Composites the items over the watermarked background, or over the default board drawable
        // if none was set yet.
        Bitmap source = getBaseBitmap();
        if (source != null) {
            return composite(source, showIdentify);
        }

        return null;
    }

    public StickerView getSelectedItem() {
        // Returns the first editable item in stacking order, not the focused one.
        for (StickerView item : items) {
            if (item.isEditable()) {
                return item;
            }
        }

        return null;
    }

    public List<StickerView> getSelectedItems() {
        List<StickerView> items = new ArrayList<>();
        for (StickerView item : this.items) {
            if (item.isEditable()) {
                items.add(item);
            }
        }
        return items;
    }

    public Bitmap getBaseBitmap() {
        if (background == null) {
            background = BitmapFactory.decodeResource(getResources(), R.drawable.bg_board);
        }

        return background;
    }

    public boolean hasChanges() {
        // Once set, dirty stays true: any item flagged as modified latches it here.
        if (!dirty) {
            for (StickerView item : items) {
                if (item.modified) {
                    dirty = true;
                }
            }
        }

        return dirty;
    }

    public void resetItems() {
        // Detaches callbacks and cancels loads but leaves the items in the list and view tree.
        if (items != null && items.size() > 0) {
            for (StickerView stickerView : items) {
                stickerView.setSignatureCallback(null);
                stickerView.disposeLoads();
            }
        }
    }

    /**
     * 删除标记
     */
    public void removeMarkedItems() {
        // Iterates a copy so locked items can be removed from the live list during the loop; the
        // view is invalidated and marked changed only if something went.
        List<StickerView> itemsToRemove = new ArrayList<>(items);
        boolean updated = false;
        for (StickerView item : itemsToRemove) {
            if (item.isLocked()) {
                items.remove(item);
                removeView(item);
                updated = true;
            }
        }

        if (updated) {
            invalidate();
            dirty = true;
        }
    }

    private void init() {

    }

    public void setListener(SignListener listener) {
        this.listener = listener;
    }

    public void setRoundCorners(boolean roundCorners) {
        this.roundCorners = roundCorners;
    }

    public HandAnchor getTemplate() {
        return template;
    }

    public int getRate() {
        return rate;
    }

    public CanvasSize getSize() {
        // Derived from the stored rate and the screen width, not from the view's laid-out size.
        return sizeForRate(getRate());
    }

}
