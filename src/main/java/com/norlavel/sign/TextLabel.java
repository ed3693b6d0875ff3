/*
 * Holds the text, colors, alignment and mode flags of a text label and renders it to a bitmap
 * through a StaticLayout at screen width plus padding. The same seven fields round-trip through
 * JSON via the JSONObject constructor and toJson, and through a Parcel via the protected
 * constructor and writeToParcel; each pair shares one key set or field order.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;

import com.norlavel.sign.ui.App;

import org.json.JSONException;
import org.json.JSONObject;

public class TextLabel implements Parcelable {

    /**
     * Shared default: empty text, white text color, alignment index 1 (centered) and corner mode
     * on.
     */
    public static final TextLabel DEFAULT_LABEL = new TextLabel("", 0xffffffff, 0x9e9e9e, 1, false, true);

    private String text;
    private int textColor;
    private int bgColor;
    private int alignIndex;
    private boolean isBgMode;
    private boolean isCornerMode;
    private boolean bold;

    /**
     * Keys mirror toJson; a missing key gives the opt default, so empty text, 0 for numbers and
     * false for flags.
     */
    public TextLabel(JSONObject jsonObject) {
        text = jsonObject.optString("TEXT");
        textColor = jsonObject.optInt("TEXT_COLOR");
        bgColor = jsonObject.optInt("BG_COLOR");
        alignIndex = jsonObject.optInt("ALIGN_INDEX");
        isBgMode = jsonObject.optBoolean("IS_BGMODE");
        isCornerMode = jsonObject.optBoolean("PARAM_IS_CORNER_MODE");
        bold = jsonObject.optBoolean("PARAM_IS_BOLD");
    }

    /**
     * Text is 30dp and r is 8dp; r is the padding on each side and the extra line spacing, and is
     * passed to the background span, with half of it as the second value in corner mode.
     */
    public Bitmap createBitmap() {
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(ScreenUtils.dpToPx(App.getContext(), 30f));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getTextColor());
        textPaint.setFakeBoldText(bold);

        float r = ScreenUtils.dpToPx(App.getContext(), 8f);
        // The background color is 0 when background mode is off.
        TextBackgroundSpan span = new TextBackgroundSpan(isBgMode() ? getBgColor() : 0, r, isCornerMode() ? r / 2 : 0f);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        // alignIndex 4 gives 4 % 3 = 1, centered; a negative index gives a negative remainder,
        // matches no case, and keeps center alignment with no span gravity set.
        switch (getAlignIndex() % 3) {
            case 0:
                span.setGravity(Gravity.LEFT);
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 1:
                span.setGravity(Gravity.CENTER);
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 2:
                span.setGravity(Gravity.RIGHT);
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
        }
        SpannableString spannableString = new SpannableString(getText());
        // Lines wrap at the full screen width, so the layout width is the screen width however
        // short the text is.
        StaticLayout layout = new StaticLayout(spannableString, textPaint, ScreenUtils.getScreenWidth(App.getContext()), alignment, 1, r, true);
        // The line count comes from this layout, measured before the span is attached below.
        span.setLineCount(layout.getLineCount());

        spannableString.setSpan(span, 0, getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int w = layout.getWidth();
        int h = layout.getHeight();
        // Adds r on both sides; int += float narrows back to int, so a 1080 px screen with r = 24
        // px gives a 1128 px wide bitmap.
        w += 2 * r;
        h += 2 * r;

        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.save();
        canvas.translate(r, r);
        layout.draw(canvas);
        canvas.restore();

        // The drawn bitmap goes through BitmapUtils.process with argument 4, and the intermediate
        // is recycled so only the processed result is kept.
        Bitmap temp = BitmapUtils.process(b, 4);
        ImageUtils.recycleBitmap(b);

        return temp;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TEXT", text);
        jsonObject.put("TEXT_COLOR", textColor);
        jsonObject.put("BG_COLOR", bgColor);
        jsonObject.put("ALIGN_INDEX", alignIndex);
        jsonObject.put("IS_BGMODE", isBgMode);
        jsonObject.put("PARAM_IS_CORNER_MODE", isCornerMode);
        jsonObject.put("PARAM_IS_BOLD", bold);
        return jsonObject;
    }

    public TextLabel() {
    }

    /**
     * bold is not a parameter here, so it stays false.
     */
    public TextLabel(String text, int textColor, int bgColor, int alignIndex, boolean isBgMode, boolean isCornerMode) {
        this.text = text;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.alignIndex = alignIndex;
        this.isBgMode = isBgMode;
        this.isCornerMode = isCornerMode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the three flags are single
     * bytes where nonzero means true.
     */
    protected TextLabel(Parcel in) {
        text = in.readString();
        textColor = in.readInt();
        bgColor = in.readInt();
        alignIndex = in.readInt();
        isBgMode = in.readByte() != 0;
        isCornerMode = in.readByte() != 0;
        bold = in.readByte() != 0;
    }

    public static final Creator<TextLabel> CREATOR = new TextLabelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(textColor);
        dest.writeInt(bgColor);
        dest.writeInt(alignIndex);
        dest.writeByte((byte) (isBgMode ? 1 : 0));
        dest.writeByte((byte) (isCornerMode ? 1 : 0));
        dest.writeByte((byte) (bold ? 1 : 0));
    }

    public int getAlignIndex() {
        return alignIndex;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isBgMode() {
        return isBgMode;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isCornerMode() {
        return isCornerMode;
    }

    public void setAlignIndex(int alignIndex) {
        this.alignIndex = alignIndex;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgMode(boolean bgMode) {
        isBgMode = bgMode;
    }

    public void setCornerMode(boolean cornerMode) {
        isCornerMode = cornerMode;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
