package com.norlavel.sign;

/**
 * Ink layer drawn from a handwritten word. It keeps the word it was built from, whose type tells
 * how the word was made (1 is a sign generated from a style name).
 */
public class PictureElement extends InkRenderer {
    private WordBean signInfo;

    public PictureElement(RectBox box, WordBean signInfo) {
        super(box);
        this.signInfo = signInfo;
    }

    public WordBean getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(WordBean signInfo) {
        this.signInfo = signInfo;
    }
}
