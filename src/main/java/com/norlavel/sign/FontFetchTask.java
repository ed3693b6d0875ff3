/*
 * Holds the arguments for one font load so FontLoader.loadFont can run later through any
 * Callable-based API. call returns that method's TypefaceResult unchanged.
 */
package com.norlavel.sign;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

class FontFetchTask implements Callable<TypefaceResult> {
    final String path;
    final Context context;
    final FontRequest request;
    final int flags;

    FontFetchTask(String path, Context context, FontRequest request, int flags) {
        this.path = path;
        this.context = context;
        this.request = request;
        this.flags = flags;
    }

    @Override
    public TypefaceResult call() {
        return FontLoader.loadFont(path, context, request, flags);
    }
}
