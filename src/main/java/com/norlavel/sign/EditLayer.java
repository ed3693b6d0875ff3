package com.norlavel.sign;

import android.content.Context;

/**
 * A board item made from an image or from the text editor. Layer type 1 marks a text layer,
 * which keeps the label it was rendered from so it can be opened in the editor again.
 */
public class EditLayer extends StickerView {
    private int layerType;
    private String text;
    private int textColor;
    private int bgColor;
    private int alignIndex;
    private boolean bgMode;

    public EditLayer(Context context) {
        super(context);
    }

    public int getLayerType() {
        return layerType;
    }

    public void setLayerType(int layerType) {
        this.layerType = layerType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getAlignIndex() {
        return alignIndex;
    }

    public void setAlignIndex(int alignIndex) {
        this.alignIndex = alignIndex;
    }

    public boolean isBgMode() {
        return bgMode;
    }

    public void setBgMode(boolean bgMode) {
        this.bgMode = bgMode;
    }
}
