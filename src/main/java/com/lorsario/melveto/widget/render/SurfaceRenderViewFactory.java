package com.lorsario.melveto.widget.render;

import a.e.a.c.a_2;
import a.e.a.c.c_2;

import android.content.Context;

public class SurfaceRenderViewFactory extends c_2 {
    /**
     * Each call returns a new factory.
     */
    public static SurfaceRenderViewFactory create() {
        return new SurfaceRenderViewFactory();
    }

    @Override
    public a_2 createRenderView(Context context) {
        return new SurfaceRenderView(context);
    }
}
