package com.norlavel.sign;

/**
 * Picker callbacks: an album was chosen from the album list, or a picked image was removed from
 * the selection row.
 */
public interface OnAlbumSelectListener {
    void onAlbumSelect(int position, int albumIndex);

    void onSelectedRemove(int position);
}
