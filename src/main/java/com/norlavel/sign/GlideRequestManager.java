package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {

    @Override
    protected void A( ik1 options) {
        // The superclass always receives an ImageOptions; other options are applied onto a new
        // ImageOptions.
        if (options instanceof ImageOptions) {
            super.A(options);
        } else {
            super.A(new ImageOptions().apply(options));
        }
    }

    public GlideRequestManager( com.bumptech.glide.Glide glide,  ManagerLifecycle lifecycle,  ManagerTreeNode treeNode,  Context context) {
        super( glide,  lifecycle,  treeNode,  context);
    }

    @Override
    public <ResourceType> ImageRequest<ResourceType> as( Class<ResourceType> resourceClass) {
        // Every request built by this manager is an ImageRequest.
        return new ImageRequest<>(a, this, resourceClass, b);
    }


    @Override
    public ImageRequest<Bitmap> m() {
        // These casts hold as long as the superclass builds its requests through the overridden
        // as(), which always returns ImageRequest.
        return (ImageRequest<Bitmap>) super.m();
    }

    @Override
    public ImageRequest<Drawable> n() {
        return (ImageRequest<Drawable>) super.n();
    }

    public ImageRequest<Drawable> loadUri(Uri uri) {
        return (ImageRequest<Drawable>) super.load(uri);
    }

    @Override
    public ImageRequest<Drawable> load( File file) {
        return (ImageRequest<Drawable>) super.load(file);
    }

    @Override
    public ImageRequest<Drawable> load( Object model) {
        return (ImageRequest<Drawable>) super.load(model);
    }

    @Override
    public ImageRequest<Drawable> load(String string) {
        return (ImageRequest<Drawable>) super.load(string);
    }
}
