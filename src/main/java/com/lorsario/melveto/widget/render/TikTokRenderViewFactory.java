package com.lorsario.melveto.widget.render;

import a.e.a.c.a_2;
import a.e.a.c.c_2;
import a.e.a.c.d;

import android.content.Context;

public class TikTokRenderViewFactory extends c_2 {
    /**
     * Each call returns a new factory.
     */
    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public a_2 createRenderView(Context context) {
        return new TikTokRenderView(new d(context));
    }
}
