/*
 * Describes where an image comes from and turns that description into a Bitmap on demand, and
 * saves and restores it through JSON and Parcel. The static factories fill in the fields from
 * other records, and the setters adjust them afterwards. toBitmap then picks a loading strategy
 * from type, using path, color, gradient, textSource, tint and the width and height fields. toJson
 * and the JSON constructor form one pair of converters, and writeToParcel and the Parcel
 * constructor form another. Each pair must agree on keys or order.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norlavel.sign.ui.App;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.bumptech.glide.request.RequestOptions;

/**
 * A source of an image. It indicates where to load an image.
 * For example, {@link ImageType#ASSERT} means it's in App's assets and {@link ImageType#IMAGE_TEXT} means it's created by a {@link #textSource}
 */
public class ImageSource extends BaseLayer implements Parcelable {

    /**
     * Set only through fromPathAndEnabled or setEnabled. Neither toJson nor writeToParcel stores
     * it, so a restored copy starts with false.
     */
    public boolean enabled;
    /**
     * The type of image source. Defaults to {@link ImageType#ASSERT}
     */
    private ImageType type;
    /**
     * The original size of the image source
     */
    private int width, height, color, resourceId, tintColor;
    /**
     * Used only by the PNG_9 branch of toBitmap, where it is passed with tintColor to
     * DensityUtil.loadNinePatch.
     */
    public boolean tint;
    /**
     * Path of this source, if it's {@link #type} is {@link ImageType#ASSERT}, it will be a path in App's assets
     */
    private String path;
    /**
     * A text source used if the {@link #type} is {@link ImageType#IMAGE_TEXT}
     */
    private TextLabel textSource;
    /**
     * The GRADIENT branch of toBitmap reads only entries 0 and 1, as the start and end colors. Any
     * further entries are kept and serialized but never drawn.
     */
    private int[] gradient;

    /**
     * Only the no-argument path sets this default. The JSON and Parcel constructors take type from
     * their input instead.
     */
    public ImageSource() {
        type = ImageType.ASSERT;
    }

    /**
     * Copies color, gradient, path and type, the record's kind as the ImageType that draws it (the
     * caller sets the size). Resource id, tint and text source keep their defaults.
     */
    public static ImageSource fromRecord(ActionEvent record) {
        ImageSource source = new ImageSource();
        source.color = record.getColor();
        source.gradient = record.getColors();
        source.setPath(record.getSource());
        source.setType(ImageType.fromBackgroundKind(record.getType()));
        return source;
    }

    /**
     * Uses the border's resource name as path. Width and height stay 0 here, so the caller must
     * set them before toBitmap can scale the nine-patch.
     */
    public static ImageSource fromNinePatch(Border border) {
        ImageSource source = new ImageSource();
        source.setType(ImageType.PNG_9);
        source.setPath(border.getResourceName());
        source.tintColor = border.getTintColor();
        source.tint = border.isCanColorFilter();
        return source;
    }

    /**
     * The item's numeric type goes through the same ImageType.fromCode that the JSON constructor
     * uses for the TYPE key.
     */
    public static ImageSource fromPathRecord(StickerItem2 stickerItem) {
        ImageSource source = new ImageSource();
        source.setPath(stickerItem.getPath());
        source.setType(ImageType.fromCode(stickerItem.getType()));
        return source;
    }

    /**
     * Type keeps the ASSERT default, so toBitmap treats path as an asset path.
     */
    public static ImageSource fromPath(String path) {
        ImageSource source = new ImageSource();
        source.setPath(path);
        return source;
    }

    public static ImageSource fromPathAndType(String path, ImageType type) {
        ImageSource source = new ImageSource();
        source.setType(type);
        source.setPath(path);
        return source;
    }

    public static ImageSource fromPathAndEnabled(String path, boolean enable) {
        ImageSource source = new ImageSource();
        source.setPath(path);
        source.setEnabled(enable);
        return source;
    }

    /**
     * Parcelable needs this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<ImageSource> CREATOR = new ImageSourceCreator();

    /**
     * Writes the type both as its code and as its name, but the JSON constructor reads back only
     * the code under TYPE.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TYPE", type.getCode());
        jsonObject.put("TYPE_NAME", type.name());
        jsonObject.put("PATH", path);
        jsonObject.put("WIDTH", width);
        jsonObject.put("HEIGHT", height);
        jsonObject.put("COLOR", color);
        // A null or empty gradient writes no GRADIENT key. For example, an empty array comes back
        // as null after the JSON constructor runs, not as an empty array.
        if (gradient != null && gradient.length > 0) {
            JSONArray jsonArray = new JSONArray();
            for (int gra : gradient) {
                jsonArray.put(gra);
            }
            jsonObject.put("GRADIENT", jsonArray);
        }
        jsonObject.put("RESOURCE", resourceId);
        jsonObject.put("IS_TINT", tint);
        jsonObject.put("TINT_COLOR", tintColor);
        if (textSource != null) {
            jsonObject.put("TEXT_SOURCE", textSource.toJson());
        }
        return jsonObject;
    }

    /**
     * Create a bitmap specified in this source
     *
     * @return a loaded bitmap, return null if load error occurred
     */
    public Bitmap toBitmap() {
        // Stays null when the type has no branch, when IMAGE_TEXT has no textSource, when the path
        // is empty, or when a load throws and is logged.
        Bitmap bitmap = null;
        switch (type) {
            case ASSERT:
                bitmap = BitmapLoader.loadAsset(App.getInstance(), getPath());
                break;
            case IMAGE_TEXT:
                if (textSource != null) {
                    bitmap = textSource.createBitmap();
                }
                break;
            case COLOR:
                // Width and height must both be above zero, because Bitmap.createBitmap rejects
                // zero sizes. For example, 200 by 100 gives a 200×100 bitmap filled with color.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(color);
                break;
            case GRADIENT:
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                // The gradient runs along the diagonal. For a 100 by 50 size it starts at (0,0)
                // with gradient[0] and ends at (100,50) with gradient[1]. CLAMP repeats the edge
                // colors beyond those points.
                paint.setShader(new LinearGradient(0, 0, width, height, gradient[0], gradient[1], Shader.TileMode.CLAMP));
                Canvas canvas2 = new Canvas(bitmap);
                canvas2.drawRect(0, 0, width, height, paint);
                break;
            case IMAGE_URL:
                try {
                    // submit().get() blocks the calling thread until Glide finishes loading and
                    // scaling to width×height. The copy with isMutable true returns a separate
                    // mutable bitmap that callers can draw on without touching the one Glide
                    // returned.
                    bitmap = GlideApp.with(App.getInstance()).asBitmap().load(getPath()).apply(RequestOptions.overrideOf(width, height)).submit().get();
                    bitmap = bitmap.copy(bitmap.getConfig(), true);
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
                break;
            case IMAGE_DRAWABLE:
                if (!TextUtils.isEmpty(path)) {
                    try {
                        // Looks up the drawable by name in this app's package at runtime, so path
                        // must be a drawable resource name and not a file or asset path.
                        int resId = App.getInstance().getResources().getIdentifier(path, "drawable", App.getInstance().getPackageName());
                        bitmap = BitmapFactory.decodeResource(App.getInstance().getResources(), resId);
                    } catch (Exception e) {
                        LogUtil.logThrowable(e);
                    }
                }
                break;
            case IMAGE_URL_ENCRYPT:
                try {
                    // Loads the same way as IMAGE_URL, but uses path wrapped in a TextHolder as
                    // the Glide model.
                    bitmap = GlideApp.with(App.getInstance()).asBitmap().load(new TextHolder(path)).apply(RequestOptions.overrideOf(width, height)).submit().get();
                    bitmap = bitmap.copy(bitmap.getConfig(), true);
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
                break;
            case FILE:
                try {
                    // Loads path as a local file, scaled to width×height, then makes a mutable
                    // copy like the URL branches.
                    bitmap = GlideApp.with(App.getInstance()).asBitmap().load(new File(getPath())).apply(RequestOptions.overrideOf(width, height)).submit().get();
                    bitmap = bitmap.copy(bitmap.getConfig(), true);
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
                break;
            case PNG_9:
                if (!TextUtils.isEmpty(path)) {
                    // Passes the tint settings and the target size so the nine-patch is stretched
                    // to width×height.
                    bitmap = DensityUtil.loadNinePatch(App.getInstance(), path, getTintColor(), isTint(), width, height);
                }
                break;
            default:
                break;
        }
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these fields back in exactly this order, so any field added
        // or moved here must be mirrored there. A null type is written as -1.
        dest.writeByte(this.tint ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.path);
        dest.writeInt(this.color);
        dest.writeIntArray(this.gradient);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.resourceId);
        dest.writeInt(this.tintColor);
        dest.writeParcelable(this.textSource, flags);
    }

    /**
     * TYPE is required, because getInt throws JSONException when it is absent. The other keys are
     * optional and fall back to 0, false or an empty path. A key that is absent leaves gradient
     * and textSource null.
     */
    public ImageSource(JSONObject json) throws JSONException {
        this.type = ImageType.fromCode(json.getInt("TYPE"));
        this.path = json.optString("PATH");
        this.width = json.optInt("WIDTH");
        this.height = json.optInt("HEIGHT");
        this.color = json.optInt("COLOR");
        // For example, GRADIENT [a, b] becomes new int[]{a, b}.
        if (json.has("GRADIENT")) {
            JSONArray jsonArray = json.optJSONArray("GRADIENT");
            this.gradient = new int[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                this.gradient[i] = jsonArray.getInt(i);
            }
        }
        this.resourceId = json.optInt("RESOURCE");
        this.tint = json.optBoolean("IS_TINT");
        this.tintColor = json.optInt("TINT_COLOR");
        if (json.has("TEXT_SOURCE")) {
            this.textSource = new TextLabel(json.getJSONObject("TEXT_SOURCE"));
        }
    }

    protected ImageSource(Parcel in) {
        this.tint = in.readByte() != 0;
        int tmpType = in.readInt();
        // The type is stored as an enum ordinal, so both sides must use the same ImageType
        // constant order. The value -1 maps back to null.
        this.type = tmpType == -1 ? null : ImageType.values()[tmpType];
        this.path = in.readString();
        this.color = in.readInt();
        this.gradient = in.createIntArray();
        this.width = in.readInt();
        this.height = in.readInt();
        this.resourceId = in.readInt();
        this.tintColor = in.readInt();
        // Uses TextLabel's class loader so the nested Parcelable can be rebuilt, and this gives
        // null when none was written.
        this.textSource = in.readParcelable(TextLabel.class.getClassLoader());
    }

    public String getPath() {
        return path;
    }

    public TextLabel getTextSource() {
        return textSource;
    }

    public int getTintColor() {
        return tintColor;
    }

    public boolean isTint() {
        return tint;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTextSource(TextLabel textSource) {
        this.textSource = textSource;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setType(ImageType type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
