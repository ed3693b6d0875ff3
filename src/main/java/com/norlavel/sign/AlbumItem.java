package com.norlavel.sign;

import java.util.ArrayList;

/**
 * One album of the image picker: its name, folder, cover image and images.
 */
public class AlbumItem {
    public final String name;
    public final String folderPath;
    public final String coverImagePath;
    public final ArrayList<ImageItem> images = new ArrayList<>();

    AlbumItem(String name, String folderPath, String coverImagePath) {
        this.name = name;
        this.folderPath = folderPath;
        this.coverImagePath = coverImagePath;
    }

    public void addImage(ImageItem image) {
        images.add(image);
    }
}
