/*
 * Image helpers: showing a URI in an ImageView through Universal Image Loader, saving a bitmap as
 * a JPEG under external storage and registering it with the system gallery, and decoding a QR code
 * from a bitmap with ZXing. The loader singleton must be configured before displayImage is used.
 */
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
import com.google.zxing.Result;
import com.lorsario.melveto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

/**
 * 图片处理有关
 *
 */
public class ImageUtil {

    /**
     * The context argument is unused; the library's single shared loader is returned.
     */
    public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader(Context context) {
        return com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }

    public static com.nostra13.universalimageloader.core.DisplayImageOptions getDisplayOptions() {
        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        // Images are cached in memory and on disk, and the launcher icon stands in while loading,
        // for an empty URI and on failure. Corners are rounded with a radius of 3 pixels, and
        // RGB_565 decodes at 2 bytes per pixel with no alpha.
        builder.cacheInMemory(true).cacheOnDisk(true);
        builder.showImageOnLoading(R.mipmap.ic_launcher);//设置图片下载期间显示的图片
        builder.showImageForEmptyUri(R.mipmap.ic_launcher);//设置图片Uri为空或是错误的时候显示的图片
        builder.showImageOnFail(R.mipmap.ic_launcher);//设置图片加载/解码过程中错误时候显示的图片
        builder.extraForDownloader(Integer.valueOf(1));
        builder.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(3));
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        return builder.build();
    }

    public static void displayImage(Context context, ImageView imageView,
                                    String uri, com.nostra13.universalimageloader.core.DisplayImageOptions options,
                                    com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener) {
        getImageLoader(context).displayImage(uri, imageView, options, listener);

    }

    /**
     * 保存图片
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, String title) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(),
                "\u5b66\u8717");
        if (!appDir.exists()) {
            // mkdir creates only this one directory level under the storage root.
            appDir.mkdir();
        }
        // An existing file with the same title is overwritten.
        String fileName = title + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // On a write failure the method returns early, so nothing is added to the gallery and
            // no toast is shown.
            Log.e("111", e.getMessage());
            e.printStackTrace();
            return;
        }

        // 其次把文件插入到系统图库
        String absoluteFile = file.getAbsolutePath();

        // The gallery entry points at the saved file through its absolute path in the DATA column.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, absoluteFile);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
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

    public static Result decodeQrCode(Bitmap bitmap) {
        // The hint tells the reader to decode text bytes as UTF-8.
        Hashtable<DecodeHintType, Object> hashMap = new Hashtable<>();
        hashMap.put(DecodeHintType.CHARACTER_SET, "utf-8");

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Every pixel is copied into an int array, so a 1000 x 1000 bitmap needs 4 MB here.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        com.google.zxing.RGBLuminanceSource source = new com.google.zxing.RGBLuminanceSource(width, height, pixels);
        com.google.zxing.BinaryBitmap binarybitmap = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
        com.google.zxing.qrcode.QRCodeReader r = new com.google.zxing.qrcode.QRCodeReader();
        // Stays null when no QR code is found or decoding fails, since every exception is caught.
        Result result = null;
        try {
            result = r.decode(binarybitmap,hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
