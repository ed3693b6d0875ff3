package com.norlavel.sign;

/**
 * Where an exported video goes: saved to the device album, or shared to WeChat, QQ or another
 * app. The id is the share-target id the export dialog reports.
 */
public enum MediaSource {
    Local(10),
    Wechat(7),
    QQ(8),
    Other(9);

    private final int id;

    MediaSource(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** Unknown ids give Local. */
    public static MediaSource fromId(int id) {
        for (MediaSource source : values()) {
            if (source.id == id) {
                return source;
            }
        }
        return Local;
    }
}
