package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends com.bumptech.glide.RequestManager {

    @Override
    protected void setRequestOptions( RequestOptions options) {
        // The superclass always receives a GlideOptions; other options are applied onto a new
        // GlideOptions.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    public GlideRequests( com.bumptech.glide.Glide glide,  Lifecycle lifecycle,  RequestManagerTreeNode treeNode,  Context context) {
        super( glide,  lifecycle,  treeNode,  context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as( Class<ResourceType> resourceClass) {
        // Every request built by this manager is a GlideRequest.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }


    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // These casts hold as long as the superclass builds its requests through the overridden
        // as(), which always returns GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    public GlideRequest<Drawable> loadUri(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load( File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load( Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }
}
