package com.norlavel.sign;

/**
 * One image found on the device: file name, path, date taken, pixel size, byte size and MIME type.
 */
public class ImageItem {
    public final String name;
    public final String path;
    public final long time;
    public final int width;
    public final int height;
    public final long size;
    public final String type;

    public ImageItem(String name, String path, long time, int width, int height, long size, String type) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.size = size;
        this.type = type;
    }
}
