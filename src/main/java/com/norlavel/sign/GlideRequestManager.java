package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {

    @Override
    protected void setRequestOptions( RequestOptions options) {
        // The superclass always receives an ImageOptions; other options are applied onto a new
        // ImageOptions.
        if (options instanceof ImageOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new ImageOptions().apply(options));
        }
    }

    public GlideRequestManager( com.bumptech.glide.Glide glide,  Lifecycle lifecycle,  RequestManagerTreeNode treeNode,  Context context) {
        super( glide,  lifecycle,  treeNode,  context);
    }

    @Override
    public <ResourceType> ImageRequest<ResourceType> as( Class<ResourceType> resourceClass) {
        // Every request built by this manager is an ImageRequest.
        return new ImageRequest<>(glide, this, resourceClass, context);
    }


    @Override
    public ImageRequest<Bitmap> asBitmap() {
        // These casts hold as long as the superclass builds its requests through the overridden
        // as(), which always returns ImageRequest.
        return (ImageRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public ImageRequest<Drawable> asDrawable() {
        return (ImageRequest<Drawable>) super.asDrawable();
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
