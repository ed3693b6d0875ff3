/*
 * A rectangle layer that decodes an ImageSource into a bitmap, uploads it as a GL texture and
 * draws it as textured triangles, either plain or through a colour program. The bitmap must exist
 * before reloadTexture() can build the texture, so setSource comes first. draw() does nothing
 * beyond the parent until a texture id is set. onAttach frees the programs, texture and bitmap,
 * and onDetach rebuilds them from the stored source. The source and filters are saved to JSON and
 * read back from it.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageLayer extends RectObject {
    /**
     * -1 means no texture has been created, and draw() skips the textured pass while the field
     * holds it.
     */
    private int textureId = -1;
    protected Bitmap bitmap;
    protected ImageSource source;
    protected VertexBuffer shapeBuilder = new DefaultVertexBuffer();
    protected ColorGradientProgram spriteBatch = new ColorGradientProgram();
    protected TextureShowProgram lineBatch = new TextureShowProgram();
    protected TriangleRenderer textureRenderer = new DefaultTriangleRenderer();
    private List<ItemData> colorFilters = null;// null draws the plain texture; otherwise empty, one or two colours

    public ImageLayer() {
        this.kind = LayerKind.IMAGE;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // The image and filter keys are added only when the parent returns an object, and a null
        // result passes through unchanged.
        JSONObject result = super.toJson();
        if (result != null) {
            if (source != null) {
                result.put("IMAGE_PATH", source.toJson());
            }
            // An empty filter list is still written as an empty array, so reading it back gives an
            // empty list rather than null and keeps the texture-colour path in draw().
            if (colorFilters != null) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0, length = colorFilters.size(); i < length; i++) {
                    jsonArray.put(i, colorFilters.get(i).toJson());
                }
                result.put("COLOR_FILTER", jsonArray);
            }
        }
        return result;
    }

    /**
     * A bitmap is decoded only for a non-null source, and the previous one is recycled first. With
     * a null source the old bitmap stays and still sets the scaler to its pixel size.
     */
    public void setSource(ImageSource source) {
        this.source = source;
        if (this.source != null) {
            ImageUtils.recycleBitmap(bitmap);
            bitmap = this.source.toBitmap();
        }
        if (bitmap != null) {
            setScaler(new Scaler(bitmap.getWidth(), bitmap.getHeight()));
        }
    }

    /**
     * Works like setSource but also calls updateView(true) once a bitmap exists. It creates no
     * texture, which is why setImage follows it with reloadTexture().
     */
    public void setSourceAndUpdate(ImageSource source) {
        this.source = source;
        if (this.source != null) {
            ImageUtils.recycleBitmap(bitmap);
            bitmap = this.source.toBitmap();
        }
        if (bitmap != null) {
            setScaler(new Scaler(bitmap.getWidth(), bitmap.getHeight()));
            updateView(true);
        }
    }

    /**
     * A null or recycled bitmap leaves no new texture, so this must run after the bitmap has been
     * decoded.
     */
    public void reloadTexture() {
        TextureUtils.deleteTexture(textureId);
        if (bitmap != null && !bitmap.isRecycled()) {
            textureId = TextureUtils.createTexture(bitmap);
        }
    }

    @Override
    public void draw() {
        super.draw();
        if (textureId == -1) {
            return;
        }
        renderer.begin();
        // A null filter list uses the plain texture program; otherwise the colour program picks
        // its mode from the list size.
        if (colorFilters == null) {
            lineBatch
                    .useProgram2()
                    .setPositionBuffer(textureRenderer.getPositionBuffer())
                    .bindTexture(textureId)
                    .setTexcoordBuffer(shapeBuilder.getBuffer())
                    .applyMatrices(matrix);
        } else {
            spriteBatch
                    .reset()
                    .bindPosition(textureRenderer.getPositionBuffer())
                    .bindTexture(textureId)
                    .bindTexcoord(shapeBuilder.getBuffer())
                    .setAlpha(1.0f)
                    .applyMatrices(matrix);
            // An empty list keeps the texture's own colours, one entry tints with a solid colour
            // and two blend a gradient from the first to the second. Three or more set no colour
            // mode.
            if (colorFilters.isEmpty()) {
                spriteBatch.applyTextureColor();
            } else if (colorFilters.size() == 1) {
                spriteBatch.applySolidColor(colorFilters.get(0));
            } else if (colorFilters.size() == 2) {
                spriteBatch.applyGradient(colorFilters.get(0), colorFilters.get(1));
            }
        }
        GLES20.glEnable(GLES20.GL_BLEND);
        // This is the premultiplied-alpha blend: the source colour is added as it is and the
        // destination is scaled by one minus the source alpha.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        textureRenderer.drawTriangles();
        // Blending is switched off again so that later draws are not affected.
        GLES20.glDisable(GLES20.GL_BLEND);
        renderer.end();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        spriteBatch.deleteProgram();
        lineBatch.deleteProgram();
        TextureUtils.deleteTexture(textureId);
        ImageUtils.recycleBitmap(bitmap);
    }

    /**
     * Order matters: buffers and programs are set up first, then setSource decodes the bitmap that
     * reloadTexture uploads.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        textureRenderer.init();
        shapeBuilder.buildBuffer();
        spriteBatch.init();
        lineBatch.init();
        setSource(source);
        reloadTexture();
    }

    /**
     * Only the source and filters are restored here; no bitmap or texture exists until setSource
     * and reloadTexture run.
     */
    public ImageLayer(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        if (jsonObject.has("IMAGE_PATH")) {
            source = new ImageSource(jsonObject.getJSONObject("IMAGE_PATH"));
        }
        if (jsonObject.has("COLOR_FILTER")) {
            JSONArray jsonArray = jsonObject.getJSONArray("COLOR_FILTER");
            colorFilters = new ArrayList<>();
            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                colorFilters.add(new ItemData(jsonArray.getJSONObject(i)));
            }
        }
    }

    /**
     * Stores the source without decoding it; the bitmap is made later, by setSource.
     */
    public ImageLayer(RectBox rectBox, ImageSource source, EditMode editMode) {
        super(rectBox, AlignMode.NONE, true, editMode);
        this.kind = LayerKind.IMAGE;
        this.source = source;
    }

    @Override
    public void onLayout(BaseLayer parent, int x, int y) {
        super.onLayout(parent, x, y);
    }

    /** Replaces the image with one sized to width x height pixels (e.g. a nine-patch border). */
    public void setImage(ImageSource source, int width, int height) {
        // The requested size is written into the source before decoding, so the bitmap is built at
        // width x height. A null source skips this and keeps the current bitmap.
        if (source != null) {
            source.setWidth(width);
            source.setHeight(height);
        }
        setSourceAndUpdate(source);
        reloadTexture();
    }

    /** Reloads the texture after the source changed (e.g. a new tint). */
    public void onStickerChanged() {
        // Decodes the same source again and rebuilds the texture from the new bitmap.
        setSource(source);
        reloadTexture();
    }

    public ImageSource getSource() {
        return source;
    }

    /**
     * The list is stored as given, not copied, so later changes to it show in the next draw, and
     * null returns drawing to the plain texture path.
     */
    public void setColorFilters(List<ItemData> colorFilters) {
        this.colorFilters = colorFilters;
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
    }
}
