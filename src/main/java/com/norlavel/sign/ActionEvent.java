package com.norlavel.sign;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.annotations.SerializedName;

/**
 * A board background style. Type 0 is an image in the app's assets and type 1 an image file or
 * URL (both in source), type 2 a two-colour gradient (colors) and type 3 a single colour (color).
 * -1 means unset.
 */
public class ActionEvent implements Parcelable {
    public static final Creator<ActionEvent> CREATOR = new StateParcelCreator();
    /**
     * Plain white board, used when no style is set.
     */
    public static final ActionEvent DEFAULT = new ActionEvent(3, null, null, 0xFFFFFFFF);

    @SerializedName("type")
    private int type = -1;
    @SerializedName("source")
    private String source;
    @SerializedName("gradient")
    private int[] colors;
    @SerializedName("color")
    private int color;

    public ActionEvent() {
    }

    private ActionEvent(int type, String source, int[] colors, int color) {
        this.type = type;
        this.source = source;
        this.colors = colors;
        this.color = color;
    }

    protected ActionEvent(Parcel in) {
        type = in.readInt();
        source = in.readString();
        colors = in.createIntArray();
        color = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(source);
        dest.writeIntArray(colors);
        dest.writeInt(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delivers the style as a drawable to callback: images are loaded (assets or file/URL), a
     * gradient runs from the top-left to the bottom-right corner, and a colour fills plainly.
     */
    public void load(Context context, DrawableCallback callback) {
        switch (type) {
            case 0:
            case 1:
                Object model = type == 0 ? Uri.parse("file:///android_asset/" + source) : source;
                Glide.with(context).load(model).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        callback.onDrawableReady(drawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
                break;
            case 2:
                if (colors != null && colors.length >= 2) {
                    callback.onDrawableReady(new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors));
                }
                break;
            case 3:
                callback.onDrawableReady(new ColorDrawable(color));
                break;
            default:
                break;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
