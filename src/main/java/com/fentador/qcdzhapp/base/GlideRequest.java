package com.fentador.qcdzhapp.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The typed request that GlideRequests hands out for every as()/load() call; Glide's annotation
 * processor would generate it from an AppGlideModule, which the tree does not have.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so only GlideRequests in this package creates these. The arguments pass
     * unchanged to RequestBuilder.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
