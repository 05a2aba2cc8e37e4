/*
 * Glide bitmap transformation that centre-crops to the requested size and fills a rounded-rect
 * path with the crop. Corners that are turned off stay square, and the cut-away areas stay
 * transparent. The radius in pixels and the four corner flags form a string key that feeds the
 * disk cache key, equals and hashCode, so Glide caches one result per distinct radius and corner
 * set.
 */
package com.lorsario.melveto.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to the target size from its centre and rounds the chosen
 * corners with a radius given in dp (all four unless setNeedCorner says otherwise).
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.lorsario.melveto.widget.glide.CornerTransform";
    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public CornerTransform(Context context, int radiusDp) {
        // Converted to pixels once; 8 dp at density 3 becomes 24.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Glide's centerCrop can return the input bitmap itself when it already has the target
        // size; the check at the end relies on this.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Pixels outside the path are never drawn, so the bitmap must keep alpha for the rounded
        // corners to show as transparent.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A corner that is turned off gets radius 0, which draws it as a sharp corner.
        float lt = leftTop ? radius : 0, rt = rightTop ? radius : 0, rb = rightBottom ? radius : 0, lb = leftBottom ? radius : 0;
        Path path = new Path();
        // Radii come in (x, y) pairs, clockwise from the top left: top left, top right, bottom
        // right, bottom left.
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        // Detaches the canvas from the result bitmap before that bitmap is returned to Glide.
        canvas.setBitmap(null);
        // Only an intermediate crop goes back to the pool; the input bitmap stays with Glide.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    private String key() {
        // Example: radius 24 with only the top corners gives the ID followed by
        // "24.0truetruefalsefalse".
        return ID + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
