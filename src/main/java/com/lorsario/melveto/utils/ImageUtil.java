package com.lorsario.melveto.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import com.google.zxing.DecodeHintType;
import com.google.zxing.i_2;
import com.lorsario.melveto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

/**
 * 图片处理有关
 *
 */
public class ImageUtil {

    public static com.nostra13.universalimageloader.core.e_2 getImageLoader(Context context) {
        return com.nostra13.universalimageloader.core.e_2.a();
    }

    public static com.nostra13.universalimageloader.core.d_2 getDisplayOptions() {
        com.nostra13.universalimageloader.core.d_2.a_2 builder = new com.nostra13.universalimageloader.core.d_2.a_2();
        builder.a(true).b(true);
        builder.a(R.mipmap.ic_launcher);//设置图片下载期间显示的图片
        builder.b(R.mipmap.ic_launcher);//设置图片Uri为空或是错误的时候显示的图片
        builder.c(R.mipmap.ic_launcher);//设置图片加载/解码过程中错误时候显示的图片
        builder.a(Integer.valueOf(1));
        builder.a(new com.nostra13.universalimageloader.core.b.b_2(3));
        // RGB_565 uses 2 bytes per pixel instead of 4, with no alpha channel.
        builder.a(Bitmap.Config.RGB_565);
        return builder.a();
    }

    public static void displayImage(Context context, ImageView imageView,
                                    String uri, com.nostra13.universalimageloader.core.d_2 options,
                                    com.nostra13.universalimageloader.core.d.a_2 listener) {
        getImageLoader(context).a(uri, imageView, options, listener);

    }

    /**
     * 保存图片
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, String title) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(),
                "\u5b66\u8717");
        if (!appDir.exists()) {
            // mkdir creates only this last directory level under the storage root.
            appDir.mkdir();
        }
        // An existing image with the same title is overwritten.
        String fileName = title + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 gives the least JPEG loss and the largest file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("111", e.getMessage());
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        String absoluteFile = file.getAbsolutePath();

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, absoluteFile);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Registers the file's path in MediaStore so it appears in gallery apps.
        context.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // 最后通知图库更新
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + absoluteFile)));

        ToastUtil.showLong("下载成功，请在相册中查看");
    }

    /**
     * 解析二维码
     */

    public static i_2 decodeQrCode(Bitmap bitmap) {
        Hashtable<DecodeHintType, Object> hashMap = new Hashtable<>();
        // ZXing decodes the code's byte content as UTF-8.
        hashMap.put(DecodeHintType.CHARACTER_SET, "utf-8");

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 1000x1000 bitmap needs 1,000,000 ints, about 4 MB.
        int[] pixels = new int[width * height];
        // A stride equal to width packs the rows with no gaps.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        com.google.zxing.g_2 source = new com.google.zxing.g_2(width, height, pixels);
        com.google.zxing.b_2 binarybitmap = new com.google.zxing.b_2(new com.google.zxing.common.i(source));
        com.google.zxing.i.a_2 r = new com.google.zxing.i.a_2();
        i_2 result = null;
        // Any exception from decoding leaves the result null.
        try {
            result = r.a(binarybitmap,hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
