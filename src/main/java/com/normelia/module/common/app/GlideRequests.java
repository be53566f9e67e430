package com.normelia.module.common.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * RequestManager whose builder methods return GlideRequest instead of the plain RequestBuilder.
 * The narrowing casts in the overrides below hold because Glide builds every typed request here
 * through as().
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(
            @NonNull
                    Glide glide,
            @NonNull
                    Lifecycle lifecycle,
            @NonNull
                    RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed builder starts here. Returning a GlideRequest is what lets the casts in
        // asBitmap, load and the other overrides succeed; any other RequestBuilder type here would
        // make them throw ClassCastException.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // The superclass returns this manager itself, so the cast holds. It only narrows the
        // return type for chaining.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }


    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(@NonNull RequestListener<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }



    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Catch-all for models with no dedicated overload. Java chooses overloads by the
        // argument's static type, so a String held in an Object variable lands here rather than in
        // load(String).
        return (GlideRequest<Drawable>) super.load(model);
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        // The superclass builds this through as(File.class), so it also arrives as a GlideRequest.
        return (GlideRequest<File>) super.downloadOnly();
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    // Intercepted so that we can provide our own subclass of RequestBuilder.
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }



    // Makes sure the stored options are always GlideOptions.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // GlideOptions are stored as given, and any other RequestOptions is merged into a new
        // GlideOptions through apply(). Code that reads the stored options can then cast them to
        // GlideOptions. For example, a plain RequestOptions with centerCrop is stored as a
        // GlideOptions carrying that centerCrop.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // This branch stores a new GlideOptions and never the caller's plain RequestOptions
            // object itself.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
