// Stand-in for Youth Banner 1.4 (com.youth.banner): Transformer, written from the app's calls.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DepthPageTransformer;

/** Page animations for {@link Banner#setBannerAnimation}. */
public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;
}
