package com.lorsario.melveto.image;

import a.k.a.a.a.a.a.d;
import a.k.a.a.a.b.c_2;
import a.k.a.a.b.a.b_2;
import com.orhanobut.logger.Logger;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.d_2;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.e_2;
import com.nostra13.universalimageloader.core.g;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageLoaderKit {
    private static d_2 defaultOptions;
    private static List<String> schemePrefixes;
    private Context context;

    /**
     * A null config makes initialization build the default one below.
     */
    public ImageLoaderKit(Context context, g config) {
        this.context = context;
        initLoader(config);
    }

    private void initLoader(g config) {
        try {
            // An IOException while building the config skips this call, but the completion message
            // below still runs.
            e_2.a().a((config == null) ? buildConfig() : config);
        } catch (IOException e) {
            Logger.e("init ImageLoaderKit error, e=%s", e.getMessage());
        }
        Logger.i("init ImageLoaderKit completed");
    }

    private g buildConfig() throws IOException {
        // One eighth of the heap limit. For example, a 256 MB maximum gives 33554432 bytes,
        // formatted as 32M after integer division.
        int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        File diskCacheDir = a.k.a.b.g.b(context, context.getPackageName() + "/cache/image/");
        Logger.i("ImageLoader memory cache size = %s", String.valueOf(memoryCacheSize / (1024 * 1024)) + "M");
        Logger.i("ImageLoader disk cache directory = %s", diskCacheDir.getAbsolutePath());

        g.a_2 builder = new g.a_2(context);
        builder.a(3);
        builder.b(3);
        builder.b();
        builder.a(new b_2(memoryCacheSize));
        builder.a(new d(diskCacheDir, new c_2(), 0));
        builder.a(d_2.a());
        builder.a(QueueProcessingType.LIFO);
        builder.a(new com.nostra13.universalimageloader.core.download.b_2(context, 5000, 30000));
        builder.c();
        return builder.a();
    }

    /**
     * Null or empty gives false. Scheme names are matched case-insensitively as bare prefixes
     * without "://", so any text starting with one counts. The list is filled on the first call.
     */
    public static boolean hasKnownScheme(String uri) {
        if (TextUtils.isEmpty(uri)) return false;
        if (schemePrefixes == null) {
            schemePrefixes = new ArrayList<>();
            for (ImageDownloader.Scheme scheme : ImageDownloader.Scheme.values()) {
                schemePrefixes.add(scheme.name().toLowerCase());
            }
        }
        for (String prefix : schemePrefixes) {
            if (uri.toLowerCase().startsWith(prefix)) return true;
        }
        return false;
    }

    private static final d_2 buildDisplayOptions() {
        d_2.a_2 builder = new d_2.a_2();
        builder.a(true);
        builder.b(true);
        // RGB_565 uses two bytes per pixel and has no alpha channel.
        builder.a(Bitmap.Config.RGB_565);
        return builder.a();
    }

    static {
        defaultOptions = buildDisplayOptions();
    }
}
