/*
 * An image layer that rescales its source bitmap to the GL view's size according to a stored
 * ScaleType. Size changes, setSize and layout against a BackgroundImageLayer all call configure,
 * which resets the rect, reloads the source, rescales, reloads the texture and redraws. The scale
 * type is saved to and restored from JSON under SCALE_TYPE.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

public class ScaledImageElement extends ImageLayer {

	private ScaleType scaleType;

	public ScaledImageElement() {}

	/**
	 * The target size comes from glView's width and height. Each resizing branch recycles the
	 * input bitmap only after the new one exists, and the result is stored in the bitmap field.
	 * FixXY leaves the bitmap unchanged, any other constant clears it to null, and a null st
	 * throws.
	 */
	private void scaleBitmap(Bitmap mBitmap, ScaleType st) {

		scaleType = st;
		int source_width = glView.getWidth();
		int source_height = glView.getHeight();
		switch (st) {
			case RepeatXY: {
				Bitmap new_bmp = BitmapScaler.repeat(mBitmap, source_width, source_height);
				ImageUtils.recycleBitmap(mBitmap);
				mBitmap = new_bmp;

				break;
			}
			case FixXY: {

				break;
			}
			case CenterInside: {
				Bitmap new_bmp = BitmapScaler.centerInside(mBitmap, source_width, source_height);
				ImageUtils.recycleBitmap(mBitmap);
				mBitmap = new_bmp;

				break;
			}
			case CenterCrop: {
				Bitmap new_bmp = BitmapScaler.centerCrop(mBitmap, source_width, source_height, getCropMode());
				ImageUtils.recycleBitmap(mBitmap);
				mBitmap = new_bmp;

				break;
			}
			default:
				mBitmap = null;
		}
		bitmap = mBitmap;
	}

	@Override
	public void onSizeChanged(RenderTarget target, int w, int h) {
		super.onSizeChanged(target, w, h);
		configure(source, scaleType, w, h);
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject da = super.toJson();
		if (da != null) da.put("SCALE_TYPE", scaleType.value);
		return da;
	}

	@Override
	public void onLayout(BaseLayer layer, int w, int h) {
		super.onLayout(layer, w, h);
		// Only a BackgroundImageLayer supplies a new source and scale type; other layers get the
		// superclass layout alone.
		if (layer instanceof BackgroundImageLayer) {
			BackgroundImageLayer cc = (BackgroundImageLayer) layer;
			source = cc.getSource();
			scaleType = cc.getScaleType();
			configure(source, scaleType, width, height);
		}
	}

	/**
	 * Sets the rect from the parent's aspect ratio and rebuilds the scaled bitmap.
	 */
	public void configure(ImageSource bd, ScaleType st, int parentw, int parenth) {
		// The rect is 2 units wide, with its height scaled by the parent's aspect ratio: a
		// 1080x1920 parent gives 3840/1080, about 3.56. A zero parentw yields an infinite or NaN
		// height.
		rect = new RectBox(0f, 0f, 2f, (float) (parenth * 2) / parentw);
		setSource(bd);
		scaleBitmap(bitmap, st);
		reloadTexture();
		updateView(false);
	}

	@Override
	public void setSize(int w, int h) {
		super.setSize(w, h);
		configure(source, scaleType, w, h);
	}

	@Override
	public void onDetach() {
		textureRenderer.release();
		shapeBuilder.release();
		spriteBatch.dispose();
		lineBatch.dispose();
	}

	public ScaledImageElement(JSONObject jobj) throws JSONException {
		super(jobj);
		// Reads the key that toJson writes; getInt throws JSONException if it is missing.
		scaleType = ScaleType.fromValue(jobj.getInt("SCALE_TYPE"));
	}

	public ScaledImageElement(ImageSource img, ScaleType st) {
		super(new RectBox(0f, 0f, 1f, 1f), img, EditMode.BACKGROUND);
		this.scaleType = st;
	}

	/** Which part a centre crop keeps: 0 the centre. */
	protected int getCropMode() {
		return 0;
	}

	public void setScaleType(ScaleType scaleType) {
		this.scaleType = scaleType;
	}
}
