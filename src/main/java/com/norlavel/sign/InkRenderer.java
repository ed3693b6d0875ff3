/*
 * Renders ink strokes as a canvas layer with OpenGL ES 2.0. Touch events go to a TouchHandler
 * whose listener is the RenderPipeline, and each onDraw takes the pipeline's points, builds a
 * stroke mesh and composites it through a chain of offscreen FrameLayers. mainLayer accumulates
 * stroke coverage, outputLayer colours it with the brush colours, and renderInk can add an
 * outline, a blurred shadow and normal-map lighting into blurLayer before the result reaches the
 * screen. GL objects are created in onInit and released in onAttach, and setSize sets layer sizes
 * and matrices before drawing. Ink settings are read from and written to JSON under INK_PARAM.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.view.MotionEvent;

import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InkRenderer extends RectObject {

    protected TextureShowProgram quadPass = new TextureShowProgram();
    protected ColorGradientProgram inkPass = new ColorGradientProgram();
    /**
     * Quad vertices drawn by every full-layer pass, paired with camera's texture coordinates.
     */
    protected QuadVertexBuffer framebuffer = new QuadVertexBuffer();
    protected QuadTexCoordBuffer camera = new QuadTexCoordBuffer();

    /**
     * layerMatrix adds the shadow offset to the aspect scale, canvasMatrix holds only the aspect
     * scale, and overlayMatrix is only resized and is used for the stroke meshes.
     */
    protected MatrixProvider layerMatrix = new DefaultMatrixProvider();
    protected MatrixProvider canvasMatrix = new DefaultMatrixProvider();
    protected MatrixProvider overlayMatrix = new DefaultMatrixProvider();
    /**
     * mainLayer accumulates strokes across frames, outputLayer holds them coloured, strokeLayer
     * and effectLayer carry the outline, tempLayer is a quarter-size scratch for blur and pixel
     * read-back, and blurLayer receives the composite when any effect is on.
     */
    protected FrameLayer mainLayer = new FrameLayer();
    protected FrameLayer strokeLayer = new FrameLayer();
    protected FrameLayer tempLayer = new FrameLayer();
    protected FrameLayer blurLayer = new FrameLayer();
    protected FrameLayer outputLayer = new FrameLayer();
    protected FrameLayer effectLayer = new FrameLayer();
    private StrokeProgram strokeRenderer = new StrokeProgram();
    private NormalMapProgram normalRenderer = new NormalMapProgram();
    private BlurProgram lightRenderer = new BlurProgram();
    /**
     * inkBuilderAlt builds the main stroke mesh with factor 1.0; inkBuilder builds the outline
     * mesh from the same points with factor 2.0.
     */
    private StrokeMesh inkBuilderAlt = new StrokeMesh();
    private StrokeMesh inkBuilder = new StrokeMesh();
    private StrokeAttributes strokeBuffer = new StrokeAttributes();

    private InkParams inkParam;
    private RenderPipeline renderPipeline;
    private TouchHandler touchHandler = new TouchHandler();

    /**
     * Stays -1 until updateInkTexture creates the brush texture, which each later call replaces.
     */
    private int inkTextureId = -1;

    /**
     * Flipped after each blur pass so that passes alternate direction through setHorizontal; with
     * four passes per run it ends each run at the value it started with.
     */
    private boolean pingPong = true;

    private float scale = 1.0F;

    /** Created in onInit on the GL thread, after GlRenderer2 has loaded the native library. */
    private NativeImageCache normalMap;


    /**
     * Starts from default ink settings and replaces them with INK_PARAM when the JSON has that
     * key; the pipeline is built from the chosen settings and registered as the touch handler's
     * listener, so touches feed it.
     */
    public InkRenderer(JSONObject json) throws JSONException {
        super(json);
        inkParam = InkParams.createDefault();
        if (json.has("INK_PARAM")) {
            inkParam = new InkParams(json.getJSONObject("INK_PARAM"));
        }
        renderPipeline = new RenderPipeline(inkParam);
        touchHandler.setListener(renderPipeline);
    }

    /**
     * Returns the texture to composite to the screen: outputLayer's texture when no shadow, normal
     * map or outline is enabled, and otherwise blurLayer's after the effects have been drawn into
     * it.
     */
    private int renderInk(List<ItemData> verts) {
        int currentLayer = outputLayer.getTextureId();
        if (inkParam.getBrush().isShadowEnabled() || inkParam.getNormalParams().isEnabled() || inkParam.getBrush().getOutlineMode() != 0) {
            if (inkParam.getBrush().getOutlineMode() != 0) {
                // Outline pass: the same points are meshed with factor 2.0 and drawn additively
                // with ONE, ONE into strokeLayer, after which standard alpha blending is restored.
                inkBuilder.build(verts, 2.0F, getInkParam());
                strokeLayer.bind();
                strokeRenderer.prepare().bindVertices(inkBuilder.getBuffer()).bindTexture(inkTextureId).bindStrokeData(strokeBuffer.getBuffer()).setTint(ItemData.ofXYZ(1.0F, 0.0F, 0.0F)).applyMatrices(overlayMatrix);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE);
                inkBuilder.draw();
                GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                strokeLayer.unbind();

                int ink = strokeLayer.getTextureId();

                int blurredStroke;
                // Outline mode 2 softens the outline through the four-pass blur in tempLayer; any
                // other non-zero mode uses the sharp strokeLayer texture.
                if (inkParam.getBrush().getOutlineMode() == 2) {
                    blurredStroke = applyBlurPasses(strokeLayer.getTextureId());
                } else {
                    blurredStroke = ink;
                }

                // effectLayer receives the outline tinted with the outline colours and is read
                // later, when blurLayer is composed.
                effectLayer.clear();
                effectLayer.bind();
                inkPass.reset().bindPosition(framebuffer.getBuffer()).bindTexture(blurredStroke).setAlpha(1.0F).bindTexcoord(camera.getBuffer()).applyColors(inkParam.getBrush().getOutlineColors()).applyMatrices(canvasMatrix);
                framebuffer.draw();
                effectLayer.unbind();
            }
            if (inkParam.getBrush().isShadowEnabled() || inkParam.getNormalParams().isEnabled()) {
                // The coloured ink in outputLayer is copied into the quarter-size tempLayer, which
                // is both the shadow source and the source for the normal-map read-back.
                tempLayer.clear();
                tempLayer.bind();
                quadPass.useProgram2().bindPosition(framebuffer.getBuffer()).bindTexture(outputLayer.getTextureId()).bindTexcoord(camera.getBuffer()).applyMatrices(canvasMatrix);
                framebuffer.draw();

                // read back the rendered ink once to rebuild the normal map
                if (needsNormalUpdate && inkParam.getNormalParams().isEnabled() && !normalMapDisabled) {
                    // The flag is cleared first, so the read-back happens once per request;
                    // setParamValue with normal_update sets it again.
                    needsNormalUpdate = false;
                    // Allocates tempLayer width times height times 4 bytes, one RGBA quad per
                    // pixel, so a 120x80 tempLayer needs 38400 bytes; the pixels are read while
                    // tempLayer is still bound and are then handed to the native cache.
                    pixelBuffer = ByteBuffer.allocateDirect(tempLayer.getWidth() * tempLayer.getHeight() * 4);
                    GLES20.glReadPixels(0, 0, tempLayer.getWidth(), tempLayer.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
                    normalMap.submitNormalBuffer(pixelBuffer, tempLayer.getWidth(), tempLayer.getHeight());
                }

                tempLayer.unbind();
                // Shadow: four blur passes run in place on tempLayer, alternating direction
                // through pingPong, with a resolution of a quarter of the view width and height.
                if (inkParam.getBrush().isShadowEnabled()) {
                    for (int i = 0; i < 4; ++i) {
                        tempLayer.bind();
                        lightRenderer.prepare().bindPosition(framebuffer.getBuffer()).bindTexture(tempLayer.getTextureId()).bindTexcoord(camera.getBuffer()).setHorizontal(pingPong).setClearColor(ItemData.ofXYZW(0.0F, 0.0F, 0.0F, 1.0F)).setResolution((float) super.width / 4.0F, (float) super.height / 4.0F).applyMatrices(canvasMatrix);
                        framebuffer.draw();
                        tempLayer.unbind();
                        pingPong = !pingPong;
                    }
                }

            }

            // blurLayer is composed back to front: the outline, then the shadow shifted by
            // layerMatrix with the shadow alpha and colours, then the ink itself, either lit by
            // the normal map or copied plainly.
            blurLayer.clear();
            blurLayer.bind();
            if (inkParam.getBrush().getOutlineMode() != 0) {

                quadPass.useProgram2().bindPosition(framebuffer.getBuffer()).bindTexture(effectLayer.getTextureId()).bindTexcoord(camera.getBuffer()).applyMatrices(canvasMatrix);
                framebuffer.draw();

            }

            if (inkParam.getBrush().isShadowEnabled()) {
                inkPass.reset().bindPosition(framebuffer.getBuffer()).bindTexture(tempLayer.getTextureId()).bindTexcoord(camera.getBuffer()).setAlpha(inkParam.getBrush().getShadowAlpha()).applyColors(inkParam.getBrush().getShadowColors()).applyMatrices(layerMatrix);
                framebuffer.draw();
            }

            // normalMapDisabled skips the lighting pass even when the settings enable it, and the
            // ink is then copied unlit.
            if (inkParam.getNormalParams().isEnabled() && !normalMapDisabled) {
                drawNormalMap();
            } else {
                quadPass.useProgram2().bindPosition(framebuffer.getBuffer()).bindTexture(outputLayer.getTextureId()).bindTexcoord(camera.getBuffer()).applyMatrices(canvasMatrix);
                framebuffer.draw();
            }

            blurLayer.unbind();
            currentLayer = blurLayer.getTextureId();
        }

        return currentLayer;
    }

    /**
     * Draws outputLayer's ink, lit through the normal map, into the bound layer. When
     * normalMapDirty is set, it rebuilds the textures from the native cache's images at indexes 1,
     * 2 and 4 at tempLayer's size, and replaces each old texture only if that image exists;
     * otherwise it uses the textures from the last rebuild, or -1.
     */
    private void drawNormalMap() {

        if (normalMapDirty) {
            normalMapDirty = false;
            DebugLog.logDebug("eee", "+++++ drawNormalMap : ");
            if (normalMap.getImages()[1] != null) {
                TextureUtils.deleteTexture(normalTexture1);
                normalTexture1 = TextureUtils.createTexture(normalMap.getImages()[1], tempLayer.getWidth(), tempLayer.getHeight(), 3);
            }
            if (normalMap.getImages()[2] != null) {
                TextureUtils.deleteTexture(normalTexture2);
                normalTexture2 = TextureUtils.createTexture(normalMap.getImages()[2], tempLayer.getWidth(), tempLayer.getHeight(), 1);
            }
            if (normalMap.getImages()[4] != null) {
                TextureUtils.deleteTexture(normalTexture3);
                normalTexture3 = TextureUtils.createTexture(normalMap.getImages()[4], tempLayer.getWidth(), tempLayer.getHeight(), 1);
            }

        }

        // A new data object is built on every call and stored in the normal params, which
        // setParams passes to the shader together with the shared light source, using a white
        // colour and intensity 1.
        NormalMapData data= new NormalMapData();
        data.setSourceTexture(outputLayer.getTextureId());
        data.setNormalTexture(normalTexture1);
        data.setDetailTexture(normalTexture2);
        data.setMaskTexture(normalTexture3);
        data.setColor(ItemData.ofXYZ(1.0f, 1.0f, 1.0f));
        data.setIntensity(1.0f);
        inkParam.getNormalParams().setData(data);
        normalRenderer.prepare().bindPosition(framebuffer.getBuffer()).bindTexcoord(camera.getBuffer()).setLight(LightSource.getInstance()).setParams(inkParam.getNormalParams()).applyMatrices(canvasMatrix);
        framebuffer.draw();
    }

    /**
     * Each stays -1 until drawNormalMap first builds it from the cache's images.
     */
    private int normalTexture1 = -1, normalTexture2 = -1,normalTexture3 = -1;

    /**
     * Copies the given texture into the quarter-size tempLayer and blurs it there four times,
     * alternating direction, then returns tempLayer's texture; the caller must draw from that
     * texture before the next pass writes to tempLayer.
     */
    private int applyBlurPasses(int inkLayer) {
        tempLayer.clear();
        tempLayer.bind();
        this.quadPass.useProgram2().bindPosition(framebuffer.getBuffer()).bindTexture(inkLayer).bindTexcoord(camera.getBuffer()).applyMatrices(canvasMatrix);
        this.framebuffer.draw();
        this.tempLayer.unbind();

        for (int i = 0; i < 4; ++i) {
            tempLayer.bind();
            lightRenderer.prepare().bindPosition(framebuffer.getBuffer()).bindTexture(tempLayer.getTextureId()).bindTexcoord(camera.getBuffer()).setHorizontal(pingPong).setClearColor(ItemData.ofXYZW(0.0F, 0.0F, 0.0F, 1.0F)).setResolution((float) super.width / 4.0F, (float) super.height / 4.0F).applyMatrices(canvasMatrix);
            framebuffer.draw();
            tempLayer.unbind();
            pingPong = !pingPong;
        }

        return tempLayer.getTextureId();
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject obj = super.toJson();
        obj.put("INK_PARAM", inkParam.toJson());
        return obj;
    }

    public void reset() {
        clearLayers();
        getPipeline().clear();
    }

    /**
     * Calls clear on every offscreen layer, including the stroke accumulation in mainLayer; stroke
     * history is not touched.
     */
    public void clearLayers() {
        if (mainLayer != null) mainLayer.clear();
        strokeLayer.clear();
        tempLayer.clear();
        blurLayer.clear();
        outputLayer.clear();
        effectLayer.clear();
    }

    /**
     * Rebuilds the brush texture from the current brush type and recycles the bitmap once it is
     * uploaded; the strokes keep using the old texture until this runs again.
     */
    public void updateInkTexture() {
        TextureUtils.deleteTexture(inkTextureId);
        Bitmap bitmap = inkParam.getBrush().getBrushType().loadTexture();
        inkTextureId = TextureUtils.createTexture(bitmap);
        ImageUtils.recycleBitmap(bitmap);
    }

    /**
     * The pipeline receives the same object; the normal-map resolution that setSize set on the
     * previous params is not set on these until setSize runs again.
     */
    public void setInkParam(InkParams inkParam) {
        this.inkParam = inkParam;
        getPipeline().setInkParam(inkParam);
    }

    /**
     * Starts from default ink settings and marks the layer as a path layer.
     */
    public InkRenderer(RectBox box) {
        super(box);
        this.inkParam = InkParams.createDefault();
        this.kind = LayerKind.PATH;
        renderPipeline = new RenderPipeline(inkParam);
        touchHandler.setListener(renderPipeline);
    }

    public InkRenderer(RectBox box, float maxSize) {
        super(box);
        this.inkParam = InkParams.createDefault();
        // Same as the constructor above, and also stores maxSize in scale.
        this.scale = maxSize;
        this.kind = LayerKind.PATH;
        renderPipeline = new RenderPipeline(inkParam);
        touchHandler.setListener(renderPipeline);
    }

    /**
     * Does what reset does and also resets the touch handler.
     */
    public void clearAll() {
        clearLayers();
        getPipeline().clear();
        getTouchHandler().reset();
    }

    @Override
    public void onDraw() {
        super.onDraw();
        // The shadow matrix is rebuilt every frame from the current offset, so a change to the
        // shadow offset shows without a resize.
        layerMatrix.getModel().setIdentity();
        layerMatrix.getModel().scale(1.0F, (float) this.height / (float) this.width, 1.0F).translate(this.inkParam.getBrush().getShadowOffset().getX(), this.inkParam.getBrush().getShadowOffset().getY(), 0.0F);
        // The same point list feeds the main mesh, the per-stroke data buffer and, inside
        // renderInk, the outline mesh.
        List<ItemData> inkToRender = getPipeline().getPoints(this.width, this.height);
        inkBuilderAlt.build(inkToRender, 1.0F, getInkParam());
        strokeBuffer.update(inkToRender);
        // Strokes are added into mainLayer with ONE, ONE blending, and mainLayer is not cleared in
        // this method.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE);
        mainLayer.bind();
        strokeRenderer.prepare().bindVertices(inkBuilderAlt.getBuffer()).bindTexture(inkTextureId).bindStrokeData(strokeBuffer.getBuffer()).setTint(ItemData.ofXYZ(1.0F, 0.0F, 0.0F)).applyMatrices(overlayMatrix);
        inkBuilderAlt.draw();
        mainLayer.unbind();
        // Standard alpha blending returns before mainLayer is coloured with the brush colours into
        // outputLayer, which is cleared first.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        outputLayer.clear();
        outputLayer.bind();
        inkPass.reset().bindPosition(framebuffer.getBuffer()).bindTexture(mainLayer.getTextureId()).setAlpha(1.0F).bindTexcoord(camera.getBuffer()).applyColors(inkParam.getBrush().getColors()).applyMatrices(canvasMatrix);
        framebuffer.draw();
        outputLayer.unbind();
        int inkLayer;
        // renderInk returns outputLayer's or blurLayer's texture, depending on which effects are
        // enabled.
        inkLayer = renderInk(inkToRender);
        renderer.begin();
        quadPass.useProgram2().bindPosition(framebuffer.getBuffer()).bindTexture(inkLayer).bindTexcoord(camera.getBuffer()).applyMatrices(canvasMatrix);
        // For the final draw between renderer.begin and end, the source colour is added unscaled
        // and the destination is scaled by one minus the source alpha; blending is switched off
        // afterwards.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        framebuffer.draw();
        GLES20.glDisable(GLES20.GL_BLEND);
        renderer.end();
    }

    @Override
    public void onAttach() {
        quadPass.deleteProgram();
        inkPass.deleteProgram();
        strokeRenderer.deleteProgram();
        if (normalMap != null) normalMap.stopThread();
        lightRenderer.deleteProgram();
        normalRenderer.deleteProgram();

        TextureUtils.deleteTexture(inkTextureId);
        if (mainLayer != null) mainLayer.release();
        strokeLayer.release();
        tempLayer.release();
        blurLayer.release();
        outputLayer.release();
        effectLayer.release();

        TextureUtils.deleteTexture(normalTexture1);
        TextureUtils.deleteTexture(normalTexture2);
        TextureUtils.deleteTexture(normalTexture3);
    }

    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        this.mainLayer.resize(w, h);
        this.strokeLayer.resize(w, h);
        this.blurLayer.resize(w, h);
        this.outputLayer.resize(w, h);
        this.effectLayer.resize(w, h);
        // Full-size layers get w by h, while tempLayer gets a quarter of each side passed through
        // AlignUtils.floorToMultipleOf4, so w of 1080 passes 270.
        this.tempLayer.resize(AlignUtils.floorToMultipleOf4(w / 4), AlignUtils.floorToMultipleOf4(h / 4));
        this.layerMatrix.resize(w, h);
        this.layerMatrix.getModel().setIdentity();
        this.layerMatrix.getModel().scale(1.0F, (float) h / (float) w, 1.0F).translate(this.inkParam.getBrush().getShadowOffset().getX(), this.inkParam.getBrush().getShadowOffset().getY(), 0.0F);
        this.canvasMatrix.resize(w, h);
        this.canvasMatrix.getModel().setIdentity();
        // y is scaled by h/w, which gives 0.5 for a 1000x500 view.
        this.canvasMatrix.getModel().scale(1, (float) h / (float) w, 1);
        this.overlayMatrix.resize(w, h);
        // The normal-map shader receives the full view size as its resolution.
        this.inkParam.getNormalParams().setResolution(ItemData.ofXY((float) w, (float) h));
    }

    @Override
    public void onInit() {
        super.onInit();
        framebuffer.init();
        camera.init();
        inkBuilderAlt.init();
        inkBuilder.init();
        strokeBuffer.init();
        normalMap = new NativeImageCache();
        normalMap.startThread();
        normalMap.setUpdateListener(new ReadyCallback(this));
        updateInkTexture();
        strokeRenderer.initialize();
        quadPass.initialize();
        lightRenderer.initialize();
        inkPass.initialize();
        normalRenderer.initialize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event goes to the base class and then to the TouchHandler, which feeds the pipeline;
        // false is returned whatever happens.
        super.onTouchEvent(event);
        touchHandler.onTouchEvent(event);
        return false;
    }

    @Override
    public void setParamValue(String key, float v) {
        super.setParamValue(key, v);
        // Maps a 0 to 100 value onto -1 to 1, so v of 0 gives -1, 50 gives 0 and 100 gives 1; only
        // the light position keys use this value.
        float value = 2 * v / 100 - 1;
        DebugLog.logDebug("eee", "draw setParamValue key : " + key + "  v:" + value);

        switch (key) {
            //&&&&&&&&&&&&&& 法线贴图
            case "normal_light_position_x":
                LightSource.getInstance().getLightPosition().setX(value);
                break;
            case "normal_light_position_y":
                LightSource.getInstance().getLightPosition().setY(value);
                break;
            case "normal_update":
                // Requests one pixel read-back in the next renderInk that has normal mapping
                // enabled and not disabled.
                needsNormalUpdate = true;
                break;
        }

        // Every key, recognised or not, is also sent to the native cache with v truncated to an
        // int, so 37.9 becomes 37.
        if (normalMap != null) normalMap.updateValue(key, ((int) v));
    }

    public void flushTouch() {
        getTouchHandler().flush();
    }

    public InkParams getInkParam() {
        return inkParam;
    }

    public BrushParams getBrushParams() {
        return inkParam.getBrush();
    }

    public BrushParams getBrush() {
        return inkParam.getBrush();
    }

    /** Recorded strokes, with undo and redo. */
    public StrokeController getStrokeHistory() {
        return touchHandler.getHistory();
    }

    /** Clears the drawn layers and replays the visible strokes into the pipeline. */
    public void rebuild() {
        clearLayers();
        getPipeline().clear();
        // Each visible stroke's points are fed to the pipeline in recorded order; nothing is drawn
        // until the next onDraw.
        for (PointGroup group : getStrokeHistory().visibleStrokes().getStrokes()) {
            for (EventPoint point : group.getPoints()) {
                getPipeline().onPoint(point);
            }
        }
    }

    /** Redraws after undo or redo changed the visible strokes. */
    public void redraw() {
        rebuild();
    }

    /** Forgets every stroke and the ink drawn from them. */
    public void resetStrokes() {
        getStrokeHistory().clear2();
        getPipeline().clear();
    }

    public RenderPipeline getPipeline() {
        return renderPipeline;
    }

    public TouchHandler getTouchHandler() {
        return touchHandler;
    }

    /**
     * renderInk reads this on every frame, and when it is true both the read-back and the lighting
     * pass are skipped.
     */
    public void setNormalMapDisabled(boolean normalMapDisabled) {
        this.normalMapDisabled = normalMapDisabled;
    }

    /**
     * Set by the normal_update parameter and cleared after one read-back.
     */
    protected boolean needsNormalUpdate;
    private ByteBuffer pixelBuffer;
    private boolean normalMapDisabled;
    /**
     * When true, drawNormalMap rebuilds its three textures once and then clears the flag.
     */
    boolean normalMapDirty;
}
