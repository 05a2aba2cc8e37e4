package com.lorsario.melveto;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide requests tied to a context's lifecycle.
 */
public class GlideHelper {
    public static RequestManager getRequestManager(Context context) {
        return Glide.with(context);
    }
}
