package com.norlavel.sign;

/**
 * Picker image grid callback: a tapped cell is reported by position (onItemSelected), which the
 * picker handles as onProgress.
 */
public interface OnImageClickListener extends ProgressListener2 {
    default void onItemSelected(int position) {
        onProgress(position);
    }
}
