/*
 * A non-instantiable set of static entry points that forward to Glide. The lifecycle and cache
 * methods pass Glide's own results through unchanged. Each with overload takes the request manager
 * Glide picks for the given Context, Activity, Fragment or View and wraps it in GlideRequests, so
 * callers get that type instead of the plain manager.
 */
package com.lorsario.melveto.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.lorsario.melveto.GlideRequests;

import java.io.File;

/**
 * Static wrappers around Glide that wrap the plain request manager in the app's GlideRequests
 * type.
 */
public class GlideApp {
    @NonNull
    public static Glide get(@NonNull Context paramContext) { return Glide.get(paramContext);}
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context paramContext) { return Glide.getPhotoCacheDir(paramContext);}
    @Deprecated
    @VisibleForTesting
    @SuppressLint({"VisibleForTests"})
    public static void init(Glide paramGlide) { Glide.init(paramGlide);}
    @VisibleForTesting
    @SuppressLint({"VisibleForTests"})
    public static void tearDown() { Glide.tearDown();}
    /**
     * The argument decides which lifecycle the wrapped requests follow, since Glide ties requests
     * to the matching activity, fragment or view host where it can.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context paramContext) { return new GlideRequests(Glide.with(paramContext));}

    /**
     * cacheName names a subdirectory of Glide's cache, and the result may be null as marked.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) { return Glide.getPhotoCacheDir(context, cacheName);}
    @VisibleForTesting @SuppressLint({"VisibleForTests"})
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) { Glide.init(context, builder);}
    @NonNull public static GlideRequests with(@NonNull Activity activity) { return new GlideRequests(Glide.with(activity));}
    @NonNull public static GlideRequests with(@NonNull FragmentActivity activity) { return new GlideRequests(Glide.with(activity));}
    @NonNull public static GlideRequests with(@NonNull Fragment fragment) { return new GlideRequests(Glide.with(fragment));}
    @NonNull
    @Deprecated
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        return new GlideRequests(Glide.with(fragment));
    }
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return new GlideRequests(Glide.with(view));
    }
    /**
     * The private constructor keeps the class static-only.
     */
    private GlideApp() { }
}
