/*
 * Supplies Glide request builders typed to this app's GlideRequest and GlideOptions instead of the
 * base RequestManager types. as() is the single factory for builders. The asBitmap, asGif, load
 * and download overrides call the RequestManager versions, which in Glide build their request
 * through as(), and then cast the result to GlideRequest. setRequestOptions turns any default
 * options it receives into GlideOptions, so stored defaults share that type. The default-option
 * and listener methods only narrow the returned type for chaining.
 */
package com.fentador.qcdzhapp.base;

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

public class GlideRequests extends RequestManager {

    /**
     * Hands everything to RequestManager unchanged; the lifecycle and tree node decide when this
     * manager's requests pause, resume or are cleared.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Options that are already GlideOptions are kept as they are. Any other RequestOptions are
        // copied onto a fresh GlideOptions, so the base method receives a GlideOptions either way.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every builder this manager hands out is created here as a GlideRequest, which is what
        // lets each cast below succeed.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * RequestManager returns itself from these default-option and listener methods, so the cast
     * only restores this subclass type for chained calls.
     */
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        // asBitmap, asGif and asDrawable fix the resource type the builder decodes to before any
        // model is set.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // The load overloads differ only in the model type handed to RequestManager; each returns
        // a new Drawable builder that still needs into() or submit() before anything is fetched.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String imgUrl) {
        return (GlideRequest<Drawable>) super.load(imgUrl);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    /**
     * The Integer is an Android resource id, and the annotations let lint check that a raw or
     * drawable id is passed.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Marked deprecated to match the RequestManager overload it overrides.
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Catch-all for models without a dedicated overload; Glide picks a loader from the runtime
        // class of the model.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        // downloadOnly and download give File builders that fetch the source into Glide's disk
        // cache instead of decoding it; download also sets the model in the same call.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }
}
