/*
 * Holds a layered artwork made of a background image, a paper layer, a hidden watermark, sticker
 * layers and draw layers (WordSignItem), and renders, saves, loads and exports it. The base class
 * draws the layers into renderer, and drawFrame then clears the target and draws renderer's
 * texture through glCache and drawer, clipped to viewport. Sticker callbacks from its layers come
 * back to this object and are passed on to parentListener. Saving writes encoded JSON plus a JPEG
 * thumbnail, and parse accepts plain or encoded JSON. Exports are posted to glView's GL thread,
 * and clearBackground and captureBitmap call GLES20 directly, so they need a current GL context.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.norlavel.newsign.view.KOpenGLView;
import com.norlavel.sign.ui.App;
import com.v5qm.app.at.BoxDec;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONException;
import org.json.JSONObject;

public class SignArtwork extends OverlayBase implements StickerListener2 {
    protected Renderer renderer = new Renderer();
    protected TextureShowProgram glCache = new TextureShowProgram();
    protected Drawer drawer = new Drawer();
    protected TouchHandler touchHandler = new TouchHandler();
    StickerListener2 parentListener;
    /**
     * Sticker chosen by the last ACTION_DOWN that hit its handles; it receives the following MOVE
     * and UP events.
     */
    private StickerEditor selectedLayer = null;
    ScaledImageElement background = null;
    private PaperLayer paperLayer;
    WatermarkOverlay watermark;
    /**
     * Defaults to square and is replaced by CROP_RATE when that key is in the JSON.
     */
    private CropRate cropRate = CropRate.CROP_1_1;
    /**
     * RGBA used by clearBackground; initWatermark replaces it with the doodlebox_background
     * resource color.
     */
    private ItemData clearColor = ItemData.ofXYZW(0, 0, 0, 0);
    /**
     * While false, drawFrame limits drawing to viewport with a scissor test.
     */
    private boolean clipEnabled;

    /**
     * Scans the parsed layers to set up fields: the image layer becomes background and is forced
     * to CenterCrop, and stickers get this object as listener so that edit, delete and play events
     * reach it. If several layers match one type, the last one wins. initWatermark then adds a new
     * watermark and points the field at it.
     */
    public SignArtwork(JSONObject json) throws JSONException {
        super(json);
        kind = LayerKind.ART;
        if (json.has("CROP_RATE")) {
            this.cropRate = CropRate.fromValue(json.getInt("CROP_RATE"));
        }
        for (DocumentBase layer : layers) {
            if (layer instanceof ScaledImageElement) {
                this.background = (ScaledImageElement) layer;
                this.background.setScaleType(ScaleType.CenterCrop);
            } else if (layer instanceof PaperLayer) {
                this.paperLayer = (PaperLayer) layer;
            } else if (layer instanceof WatermarkOverlay) {
                this.watermark = (WatermarkOverlay) layer;
            } else if (layer instanceof StickerEditor) {
                ((StickerEditor) layer).setListener(this);
            }
        }
        initWatermark();
    }

    /**
     * The watermark starts hidden and untouchable; within this class, only captureBitmap shows it,
     * and only for the length of one capture.
     */
    private void initWatermark() {
        clearColor = ItemData.fromColor(ColorUtil.getColor(App.getContext(), R.color.doodlebox_background));
        //initialize the watermark
        this.watermark = new WatermarkOverlay(new RectBox(0, 0, 1.95f, 1.95f), ImageSource.fromPathAndType("ic_watermark", ImageType.IMAGE_DRAWABLE));
        watermark.setTouchable(false);
        watermark.setVisible(false);
        this.layers.add(watermark);
    }

    /**
     * Tries the file text as plain JSON first. If that fails, the text is decoded with
     * Codec.decodeString and BoxDec.c, and a non-empty result replaces data before a second parse.
     * Returns null when no attempt succeeds; exceptions are only logged.
     */
    public static SignArtwork parse(String file) {
        String data = TextStore.read(file);
        SignArtwork doodle = null;
        try {
            doodle = new SignArtwork(new JSONObject(data));
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        // fall back to the encoded format when the plain JSON could not be read
        if (doodle == null) {
            byte[] _data = BoxDec.c(0, Codec.decodeString(data));
            // A null decode result becomes an empty string, which leaves data unchanged.
            String decoded = _data != null ? new String(_data) : "";
            if (!TextUtils.isEmpty(decoded)) {
                data = decoded;
            }
        }
        try {
            doodle = new SignArtwork(new JSONObject(data));
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        return doodle;
    }

    /**
     * Adds CROP_RATE to the base JSON; the JSON constructor reads it back with CropRate.fromValue.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        if (cropRate != null) {
            json.put("CROP_RATE", cropRate.getValue());
        }
        return json;
    }

    @Override
    public void attachView(KOpenGLView glView) {
        super.attachView(glView);
    }

    /**
     * Builds a new artwork with the bundled paper texture as background, an empty paper layer and
     * the watermark, added to layers in that order.
     */
    public SignArtwork() {
        super(new RectBox(0, 0, 2.0f, 2.0f));
        kind = LayerKind.ART;
        this.background = new ScaledImageElement(ImageSource.fromPathAndEnabled("texture/bg_paper.jpeg", true), ScaleType.CenterCrop);
        this.paperLayer = new PaperLayer(new RectBox(0, 0, 2.0f, 2.0f), null);
        this.layers.add(background);
        this.layers.add(paperLayer);
        initWatermark();
    }

    /**
     * True when either the base class reports it or setVisibleFlag has set this class's own field.
     */
    @Override
    public boolean hasVisibleFlag() {
        return super.hasVisibleFlag() || visibleFlag;
    }

    public ScaledImageElement getBackground() {
        return background;
    }

    public void setParentListener(StickerListener2 parentListener) {
        this.parentListener = parentListener;
    }

    public ImageLayer getPaperLayer() {
        return paperLayer;
    }

    /**
     * Registers this object as listener and attaches the layer to glView. When the view already
     * has a size, the layer is reset through onDetach and given that size; otherwise no size is
     * set here.
     */
    public void addTextLayer(final ImageSignItem layer) {
        layer.setListener(this);
        layer.attachView(glView);
        if (viewWidth > 0 && viewHeight > 0) {
            layer.onDetach();
            layer.setSize(viewWidth, viewHeight);
        }
        this.layers.add(layer);
    }

    @Override
    public void onEdit(StickerEditor editor) {
        if (parentListener != null) {
            parentListener.onEdit(editor);
        }
    }

    /** The delete handle takes the sticker out of the artwork. */
    @Override
    public void onDelete(StickerEditor editor) {
        // remove returns false for a layer that is not in layers, so a repeated delete neither
        // notifies listeners nor marks the artwork changed.
        if (layers.remove(editor)) {
            onLayerRemoved(editor);
            markChanged(true);
        }
    }

    @Override
    public void onPlay(StickerEditor editor) {
        if (parentListener != null) {
            parentListener.onPlay(editor);
        }
    }

    /**
     * Replays the drawn word's strokes on the view and records the replay to path (format 6 is
     * GIF, other formats MP4), reporting progress to the listener.
     */
    public void exportVideo(int format, String path, int quality, int color, ArtworkCallback listener) {
        // Returns without calling the listener when there is no draw layer or when its selected
        // item is not an InkRenderer.
        WordSignItem layer = getDrawLayer();
        if (layer == null || !(layer.getSelected() instanceof InkRenderer)) {
            return;
        }
        final InkRenderer ink = (InkRenderer) layer.getSelected();
        final ArtworkCallback callback = new VideoFrameEncoder(this, glView, path, format != 6, listener);
        // The ink is cleared on the GL thread first, so the replay starts from an empty word.
        glView.runOnGlThread(new Runnable() {
            @Override
            public void run() {
                ink.reset();
                ink.getStrokeHistory().exportTo(glView, callback);
            }
        });
    }

    @Override
    public void onLayerActivated(StickerEditor layer) {
        if (layer instanceof WordSignItem) {
            ((WordSignItem) layer).onActivated();
        }
    }

    /**
     * Wires a draw layer the same way addTextLayer does; getDrawLayer returns the first such
     * layer, so a second draw layer added later is not the one it returns.
     */
    public void addDrawLayer(final WordSignItem layer) {
        layer.setListener(this);
        layer.attachView(glView);
        if (viewWidth > 0 && viewHeight > 0) {
            layer.onDetach();
            layer.setSize(viewWidth, viewHeight);
        }
        this.layers.add(layer);
    }

    @Override
    public void onLayerRemoved(StickerEditor removedLayer) {
        if (removedLayer instanceof WordSignItem) {
            ((WordSignItem) removedLayer).onRemoved();
        }
        if (parentListener != null) {
            parentListener.onLayerRemoved(removedLayer);
        }
    }

    /**
     * Returns the first WordSignItem in layer order, or null when layers is null, empty or holds
     * none.
     */
    public WordSignItem getDrawLayer() {
        if (layers != null && layers.size() > 0)
            for (DocumentBase item : layers) {
                if (item instanceof WordSignItem) {
                    return ((WordSignItem) item);
                }
            }
        return null;
    }

    public boolean hasDrawLayer() {
        if (layers != null && layers.size() > 0)
            for (DocumentBase item : layers) {
                if (item instanceof WordSignItem) {
                    return true;
                }
            }
        return false;
    }

    public void clearBackground() {
        // The clear color's x, y, z and w components are used as red, green, blue and alpha.
        GLES20.glClearColor(clearColor.getX(), clearColor.getY(), clearColor.getZ(), clearColor.getW());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public void exportWithCallback(final int width, final String format, final boolean sign, final int quality, ArtworkCallback callback) {
        exportArtwork(width, format, sign, quality, callback);
    }

    /**
     * Posts to the main Looper, so the update runs on the UI thread whichever thread reports it.
     */
    @Override
    public void onLayerUpdated(StickerEditor layer) {
        new Handler(Looper.getMainLooper()).post(new LayerUpdateRunnable(this, layer));
    }

    public void exportArtwork(final int width, final String format, final boolean sign, final int quality, ArtworkCallback callback) {
        // The viewport is computed from the current view size only if none has been set yet.
        if (this.viewport == null) {
            this.viewport = computeViewport();
        }
        glView.runOnGlThread(new ExportTask(this, callback, format, quality, sign, width));
    }

    /**
     * Centers a square of side viewWidth vertically: for a 1080x1920 view the offset is
     * (1920-1080)/2 = 420, giving ViewRect(0, 420, 1080, 1500). A view that is wider than it is
     * tall gives a negative offset.
     */
    public ViewRect computeViewport() {
        return new ViewRect(0, (this.viewHeight - this.viewWidth) / 2, this.viewWidth, (this.viewHeight - this.viewWidth) / 2 + this.viewWidth);
    }

    /**
     * Writes id.art (encoded JSON) and id.art.thumb (a JPEG from captureDefault) into the
     * directory file. If toJson fails, nothing is written; if only the encoding fails, data still
     * holds plain JSON and that is written, which parse also accepts. captureDefault reads pixels
     * with GLES20, so this needs a current GL context.
     */
    public void saveArtwork(File file, String id) {
        String data = null;
        try {
            data = toJson().toString();
            data = Codec.encodeBytes(BoxDec.c(0, data.getBytes()));
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            if (data == null) {
                return;
            }
        }
        File remote = new File(file, id + ".art");
        File thumb = new File(file, id + ".art.thumb");
        TextStore.write(remote, data);
        ImageUtils.saveJpeg(captureDefault(), thumb);
        ToastUtil.show(App.getContext(), "保存成功");
        onSaved();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public Bitmap captureDefault() {
        return captureBitmap(false);
    }

    /**
     * Renders one frame into the bound framebuffer and reads the viewport back. With background
     * true, the background layer is hidden during the read. The watermark is shown when
     * AccountManager.getUser returns null or the user is not VIP. Both are restored afterwards.
     */
    public Bitmap captureBitmap(boolean background) {
        if (this.viewport == null) {
            this.viewport = computeViewport();
        }
        if (background) {
            this.background.setVisible(false);
        }
        if (AccountManager.getUser(App.getContext()) == null || !AccountManager.getUser(App.getContext()).isVip())
            this.watermark.setVisible(true);
        bindFrameBuffer();
        drawFrame();
        // Four bytes per RGBA pixel: a 1080x1080 viewport needs 1080*1080*4 = 4,665,600 bytes.
        ByteBuffer temp = ByteBuffer.allocateDirect(this.viewport.getWidth() * this.viewport.getHeight() * 4);
        temp.order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(this.viewport.x, this.viewport.y, this.viewport.getWidth(), this.viewport.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, temp);
        unbindFrameBuffer();
        this.watermark.setVisible(false);
        if (background) {
            this.background.setVisible(true);
        }
        temp.rewind();
        // glReadPixels fills rows from the bottom up, while Bitmap rows run top-down, so the
        // buffer is flipped before copying.
        PixelBuffer.flipVertical(temp, this.viewport.getWidth(), this.viewport.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(this.viewport.getWidth(), this.viewport.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(temp);
        return bitmap;
    }

    @Override
    public void setVisibleFlag(boolean state) {
        visibleFlag = state;
    }

    /**
     * After the base class detaches, the GL objects of drawer, touchHandler and glCache are
     * initialized again.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        drawer.init();
        touchHandler.init();
        glCache.init();
    }

    /**
     * The camera aspect is height*2/width, so a 1080x1920 view gives 3840/1080 ≈ 3.556. The crop
     * area is set before the base class resizes; renderer is then resized, installed as glView's
     * frame renderer, and the GL viewport is set to cover the whole view.
     */
    @Override
    public void setSize(int width, int height) {
        camera.setAspectRatio(height * 2.0f / width);
        updateCrop(width, height);
        super.setSize(width, height);
        renderer.resize(width, height);
        glView.setFrameRenderer(renderer);
        GLES20.glViewport(0, 0, width, height);
    }

    /**
     * Starts from the view's own width/height ratio and overrides it for the listed crop rates;
     * for example, CROP_3_4 gives 0.75. Any other rate keeps the view's ratio.
     * RectUtils.cropToAspectRatio then derives the image area from the full frame and that ratio.
     */
    public void updateCrop(int width, int height) {
        ViewRect frame = new ViewRect(0, 0, width, height);
        float aspectRatio = (float) width / (float) height;
        switch (cropRate) {
            case CROP_1_1:
                aspectRatio = 1f;
                break;
            case CROP_3_4:
                aspectRatio = 3f / 4f;
                break;
            case CROP_4_3:
                aspectRatio = 4f / 3f;
                break;
            case CROP_9_16:
                aspectRatio = 9f / 16f;
                break;
            case CROP_16_9:
                aspectRatio = 16f / 9f;
                break;
        }
        ViewRect imageAreaViewRect = RectUtils.cropToAspectRatio(frame, aspectRatio);
        setCropArea(imageAreaViewRect, width, height);
    }

    /**
     * Recomputes the crop area at once from the current view size.
     */
    public void setCropRate(CropRate rate) {
        cropRate = rate;
        updateCrop(viewWidth, viewHeight);
    }


    /**
     * renderer is bound before the base class draws the layers; after clearing to clearColor, its
     * texture is drawn as a quad with matrix applied.
     */
    @Override
    public void drawFrame() {
        renderer.bind();
        super.drawFrame();
        clearBackground();
        glCache.useProgram2().setPositionBuffer(drawer.getVertexBuffer()).bindTexture(renderer.getTexture()).setTexcoordBuffer(touchHandler.getTexCoordBuffer()).applyMatrices(matrix);
        if (clipEnabled) {
            drawer.draw();
        } else {
            // With clipping off and no viewport yet, nothing is drawn after the clear.
            if (this.viewport != null) {
                GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
                GLES20.glScissor(this.viewport.x, this.viewport.y, this.viewport.getWidth(), this.viewport.getHeight());
                drawer.draw();
                GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
            }
        }
    }

    /**
     * Converts the touch to GL coordinates. On ACTION_DOWN, layers are scanned from the end, and
     * each sticker visited has its handles hidden. The first sticker whose handles are hit becomes
     * selectedLayer, receives the event and is moved to the end of layers, so the next scan checks
     * it first. MOVE and UP go to selectedLayer, and the method always returns false.
     */
    @Override
    public boolean onTouch(MotionEvent event) {
        ItemData touch = PointUtils.toGlPoint(ItemData.ofXY(event.getX(), event.getY()), viewWidth, viewHeight);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (int i = layers.size() - 1; i >= 0; i--) {
                    DocumentBase baseLayer = layers.get(i);
                    if (baseLayer instanceof StickerEditor) {
                        StickerEditor layer = (StickerEditor) baseLayer;
                        layer.setHandlesVisible(false);
                        if (layer.hitTestHandles(touch)) {
                            selectedLayer = layer;
                            selectedLayer.onTouch(event);
                            layers.remove(i);
                            layers.add(selectedLayer);
                            return false;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedLayer != null) {
                    selectedLayer.onTouch(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (selectedLayer != null) {
                    selectedLayer.onTouch(event);
                }
                break;
        }
        return false;
    }

    /**
     * Releases renderer's resources and deletes the shader program after the base class releases.
     */
    @Override
    public void release() {
        super.release();
        if (renderer != null) {
            renderer.release();
        }
        glCache.deleteProgram();
    }

    @Override
    public void onAction(final int action) {
        super.onAction(action);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaved() {
        super.onSaved();
    }
}
