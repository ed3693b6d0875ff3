/*
 * Enumerates editing states, each with a fixed integer code so a state can be stored as a number
 * and restored with `fromCode`.
 */
package com.norlavel.sign;

public enum EditMode {
    NORMAL(0),
    BORDER(1),
    HANDLE_DEL(2),
    HANDLE_EDIT(3),
    HANDLE_PLAY(4),
    HANDLE_SCALE(5),
    HAND(6),
    HANDLE_PATH(7),
    HANDLE_IMAGE(8),
    HANDLE_TEXT(9),
    HANDLE_SIGN_IMAGE(10),
    WATERMARK(11),
    BACKGROUND(12);

    private int code;

    EditMode(int code) {
        this.code = code;
    }

    public static EditMode fromCode(int code) {
        for (EditMode e : EditMode.values()) {
            if (e.getCode() == code) return e;
        }
        // Unknown codes fall back to `NORMAL` rather than failing, so `fromCode(42)` returns
        // `NORMAL`.
        return NORMAL;
    }

    public int getCode() {
        return code;
    }
}
