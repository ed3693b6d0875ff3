package com.norlavel.sign;

/**
 * A client listening to the download service's task updates.
 */
public interface DownloadCallback {
}
