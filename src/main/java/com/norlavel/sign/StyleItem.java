package com.norlavel.sign;

/**
 * A saved style file on disk (template or sample .art file) and its thumbnail path.
 */
public class StyleItem {
    private String thumbPath;
    private String filePath;

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
