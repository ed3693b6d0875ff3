package com.norlavel.sign;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The albums found by the picker's scan, in order, each findable by name. Adding a name that
 * already exists keeps the existing album.
 */
public class AlbumStore {
    private final ArrayList<AlbumItem> albums = new ArrayList<>();
    private final LinkedHashMap<String, AlbumItem> byName = new LinkedHashMap<>();

    public void addAlbum(String name, String folderPath, String coverImagePath) {
        addAlbum(name, folderPath, coverImagePath, albums.size());
    }

    /** Adds the album at index (clamped to the list), unless one of that name exists. */
    public void addAlbum(String name, String folderPath, String coverImagePath, int index) {
        if (byName.containsKey(name)) {
            return;
        }
        AlbumItem album = new AlbumItem(name, folderPath, coverImagePath);
        byName.put(name, album);
        albums.add(Math.max(0, Math.min(index, albums.size())), album);
    }

    public AlbumItem getAlbum(String name) {
        return byName.get(name);
    }

    public List<AlbumItem> getAlbums() {
        return albums;
    }

    /** The images of the album at index, or none for an index out of range. */
    public List<ImageItem> getAlbumImages(int index) {
        if (index < 0 || index >= albums.size()) {
            return new ArrayList<>();
        }
        return albums.get(index).images;
    }

    public boolean isEmpty() {
        return albums.isEmpty();
    }

    public void clear() {
        albums.clear();
        byName.clear();
    }
}
