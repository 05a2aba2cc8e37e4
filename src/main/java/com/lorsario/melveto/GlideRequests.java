package com.lorsario.melveto;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The Glide requests of one context, fragment or view (see widget.GlideApp.with): each load
 * starts a drawable request of that owner's RequestManager.
 */
public class GlideRequests {
    private final RequestManager requestManager;

    public GlideRequests(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public RequestBuilder<Drawable> load(String url) {
        return requestManager.load(url);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return requestManager.load(resourceId);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return requestManager.load(model);
    }
}
