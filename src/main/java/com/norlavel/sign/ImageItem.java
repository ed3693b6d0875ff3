package com.norlavel.sign;

/**
 * One image found on the device: its file name and path. The scanner also passes the date taken,
 * pixel size, byte size and MIME type, which the picker does not use.
 */
public class ImageItem {
    public final String name;
    public final String path;

    public ImageItem(String name, String path, long time, int width, int height, long size, String type) {
        this.name = name;
        this.path = path;
    }
}
