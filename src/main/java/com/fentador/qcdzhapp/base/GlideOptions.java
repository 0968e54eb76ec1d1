package com.fentador.qcdzhapp.base;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options GlideRequests stores; Glide's annotation processor would generate it from an
 * AppGlideModule, which the tree does not have.
 */
public final class GlideOptions extends RequestOptions {
}
