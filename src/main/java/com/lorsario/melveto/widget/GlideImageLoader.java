/*
 * Plugs Glide into the banner library: each banner image is loaded from path, whatever model type
 * it is, through GlideApp into the given ImageView.
 */
package com.lorsario.melveto.widget;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideApp.with(context).load(path).into(imageView);
    }
}
