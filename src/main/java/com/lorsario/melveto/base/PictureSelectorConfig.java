package com.lorsario.melveto.base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;

import java.util.List;

/**
 * All six helpers build the same picker setup and differ only in file type, camera switch, the
 * second start argument and the request code; keep the shared values in step when changing one.
 */
public class PictureSelectorConfig {
    /**
     * Shows images and videos; the result always comes back with request code 188, the same code
     * initMultiConfig uses, so a screen calling both must tell the results apart another way.
     */
    public static void initCameraConfig(AppCompatActivity activity, List<MediaEntity> selectMedia, int  maxSelectNum ) {
        // Thresholds are in KB per the comments below: pictures up to 1024 KB (1 MB) and videos up
        // to 2048 KB (2 MB) stay uncompressed; minPickNumber 0 lets the user finish with nothing
        // picked.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofAll())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(maxSelectNum)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(3)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(false)// 是否开启拍照
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2048)//多少kb以下的视频不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(selectMedia)// 已选图片或视频
                .videoFilterTime(0)
                .mediaFilterSize(10000)//只读取大于10kb的视频图片
                .start(activity, 2, 188);
    }

    /**
     * 初始化图片选择配置  进入后直接跳转摄像头
     *
     *          maxSelectNum  选择最大数量
     * @param requestCode  请求ID
     */
    public static void addPictureCamera(Activity activity, List<MediaEntity> selectMedia, int maxSelectNum,int requestCode) {
        // Images only; identical to addPictureGallery except that start receives 2 instead of 1 as
        // its second argument.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofImage())//显示的文件类型.ofImage() 、.ofVideo() 、.ofAll()
                .maxPickNumber(maxSelectNum)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(3)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(false)//嗯，是否开启拍照
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2048)//多少kb以下的视频不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(selectMedia)// 已选图片
                .videoFilterTime(0)
                .mediaFilterSize(10000)//只读取大于10kb的视频图片
                .start(activity, 2, requestCode);
    }

    /**
     * @param activity
     * @param selectMedia 传入选择的照片等
     * @param maxSelectNum 最大可选多少个
     * @param requestCode 请求吗  根据这个请求吗 在onActiviest中的RequestCode 判断返回
     */
    public static void addPictureGallery(Activity activity, List<MediaEntity> selectMedia, int maxSelectNum,int requestCode) {
        // Images only, with 1 as start's second argument; the caller's requestCode identifies the
        // result in onActivityResult.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(maxSelectNum)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(3)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(false)// 是否开启拍照
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2048)//多少kb以下的视频不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(selectMedia)// 已选图片或视频
                .videoFilterTime(0)
                .mediaFilterSize(10000)//只读取大于10kb的视频图片
                .start(activity, 1, requestCode);
    }


    /**
     * 初始化视频选择配置  进入后直接跳转摄像头
     *          maxSelectNum  选择最大数量
     * @param requestCode  请求ID
     */
    public static void addVideoCamera(AppCompatActivity activity, List<MediaEntity> selectMedia, int maxSelectNum, int requestCode) {
        // Videos only; the same as addVideoGallery except for the second start argument, 2 here
        // and 1 there.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofVideo())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(maxSelectNum)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(3)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(false)//嗯，是否开启拍照
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2048)//多少kb以下的视频不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(selectMedia)// 已选图片
                .videoFilterTime(0)
                .mediaFilterSize(10000)//只读取大于10kb的视频图片
                .start(activity, 2, requestCode);
    }

    /**
     * 初始化视频选择配置  从相册选择
     * @param activity
     * @param selectMedia 传入选择的照片等
     * @param maxSelectNum 最大可选多少个
     * @param requestCode 请求吗  根据这个请求吗 在onActiviest中的RequestCode 判断返回
     */
    public static void addVideoGallery(AppCompatActivity activity, List<MediaEntity> selectMedia, int maxSelectNum,int requestCode) {
        // Videos only, with 1 as the second start argument; selectMedia is passed as the
        // preselected list and maxSelectNum caps the picks.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofVideo())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(maxSelectNum)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(3)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(false)// 是否开启拍照
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2048)//多少kb以下的视频不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(selectMedia)// 已选图片或视频
                .videoFilterTime(0)
                .mediaFilterSize(10000)//只读取大于10kb的视频图片
                .start(activity, 1, requestCode);
    }



    /**
     * @param activity
     * @param selectMedia 传入选择的照片等
     * @param enableCamera 是否开启拍照
     * @param maxSelectNum 最大可选多少个
     */
    public static void initMultiConfig(AppCompatActivity activity, List<MediaEntity> selectMedia, int  maxSelectNum, boolean  enableCamera) {
        // The only helper whose camera switch follows the caller; like initCameraConfig it shows
        // all file types and fixes the request code at 188, but it passes 1 rather than 2 to
        // start.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofAll())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(maxSelectNum)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(3)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(enableCamera)// 是否开启拍照
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2048)//多少kb以下的视频不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(selectMedia)// 已选图片或视频
                .videoFilterTime(0)
                .mediaFilterSize(10000)//只读取大于10kb的视频图片
                .start(activity, 1, 188);
    }
}
