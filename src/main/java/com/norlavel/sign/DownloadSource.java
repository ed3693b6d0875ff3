/*
 * Where the app was obtained from, each kept as a short code; fromCode maps a code back and gives
 * APPSTORE for any unknown code.
 */
package com.norlavel.sign;

public enum DownloadSource {
    APPSTORE(0),
    DOWNLOAD_BROWSER(1),
    DOWNLOAD_APP(2);

    private Short code;

    DownloadSource(int value) {
        this.code = (short) value;
    }

    public static DownloadSource fromCode(short a) {
        for (DownloadSource d : DownloadSource.values()) {
            // The boxed Short is unboxed against the primitive, so codes compare by value.
            if (d.getCode() == a) {
                return d;
            }
        }
        return DownloadSource.APPSTORE;
    }

    public Short getCode() {
        return this.code;
    }
}
