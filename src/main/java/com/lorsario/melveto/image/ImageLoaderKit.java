/*
 * Sets up the global Universal Image Loader singleton, either from a caller's configuration or
 * from one built here with memory and disk caches. Constructing the kit triggers the init, and if
 * building the local configuration fails, the library default is used. A static helper checks
 * whether a URI starts with a scheme name the loader knows.
 */
package com.lorsario.melveto.image;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.orhanobut.logger.Logger;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageLoaderKit {
    private static DisplayImageOptions defaultOptions;
    /**
     * Lowercased names of the ImageDownloader.Scheme values, filled on the first hasKnownScheme
     * call and reused afterwards.
     */
    private static List<String> schemePrefixes;
    private Context context;

    public ImageLoaderKit(Context context, ImageLoaderConfiguration config) {
        this.context = context;
        initLoader(config);
    }

    private void initLoader(ImageLoaderConfiguration config) {
        try {
            // An IOException while building the config falls back to the library default
            // configuration in the catch below.
            ImageLoader.getInstance().init((config == null) ? buildConfig() : config);
        } catch (IOException e) {
            Logger.e("init ImageLoaderKit error, e=%s", e.getMessage());
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
        Logger.i("init ImageLoaderKit completed");
    }

    private ImageLoaderConfiguration buildConfig() throws IOException {
        // One eighth of the max heap; for example, a 256 MB heap gives 32 MB, logged below as
        // "32M".
        int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        // The disk cache lives in a directory whose path ends in packageName/cache/image/,
        // resolved by StorageUtils.
        File diskCacheDir = StorageUtils.getOwnCacheDirectory(context, context.getPackageName() + "/cache/image/");
        Logger.i("ImageLoader memory cache size = %s", String.valueOf(memoryCacheSize / (1024 * 1024)) + "M");
        Logger.i("ImageLoader disk cache directory = %s", diskCacheDir.getAbsolutePath());

        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        builder.threadPoolSize(3);
        builder.threadPriority(3);
        // Keeps only one decoded size of each image in memory rather than several resized copies.
        builder.denyCacheImageMultipleSizesInMemory();
        builder.memoryCache(new LruMemoryCache(memoryCacheSize));
        // Files are named by the MD5 of the image URI, and a max size of 0 leaves the disk cache
        // unbounded. Creating it can throw IOException, which buildConfig passes on.
        builder.diskCache(new LruDiskCache(diskCacheDir, new Md5FileNameGenerator(), 0));
        builder.defaultDisplayImageOptions(DisplayImageOptions.createSimple());
        // LIFO starts the most recently queued load first, so images requested last are loaded
        // first.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        // Connect timeout of 5000 ms and read timeout of 30000 ms.
        builder.imageDownloader(new BaseImageDownloader(context, 5000, 30000));
        builder.writeDebugLogs();
        return builder.build();
    }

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

    private static final DisplayImageOptions buildDisplayOptions() {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        // RGB_565 stores 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        return builder.build();
    }

    static {
        defaultOptions = buildDisplayOptions();
    }
}
