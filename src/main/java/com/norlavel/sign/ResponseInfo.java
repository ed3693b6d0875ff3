package com.norlavel.sign;

/**
 * Choices made in the video export dialog: quality (1 high, 2 medium, 3 low), format (4 MP4,
 * 5 MOV, 6 GIF), share target id and the optional toggle.
 */
public class ResponseInfo {
    private int quality = 1;
    private int format = 4;
    private int shareTarget = MediaSource.Local.getId();
    private boolean toggleEnabled;

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setShareTarget(int shareTarget) {
        this.shareTarget = shareTarget;
    }

    public void setToggleEnabled(boolean toggleEnabled) {
        this.toggleEnabled = toggleEnabled;
    }

    public int getQuality() {
        return quality;
    }

    public int getFormat() {
        return format;
    }

    /** File extension of the chosen format, with the dot. */
    public String getExtension() {
        switch (format) {
            case 5:
                return ".mov";
            case 6:
                return ".gif";
            default:
                return ".mp4";
        }
    }

    public MediaSource getMediaSource() {
        return MediaSource.fromId(shareTarget);
    }
}
