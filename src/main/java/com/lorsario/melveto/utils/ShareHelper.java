package com.lorsario.melveto.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.lorsario.melveto.App;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * WeChat helpers: whether the WeChat client is installed (asked before every WeChat payment), and
 * sharing a web page to WeChat friends or moments through ShareSDK.
 */
public class ShareHelper {

    public static boolean isWechatInstalled(Context context) {
        return App.wxapi.isWXAppInstalled();
    }

    /**
     * Shares the page at url, with its title, text and picture, on the ShareSDK platform named
     * (Wechat.NAME or WechatMoments.NAME); the outcome is shown as a toast.
     */
    public static void share(Context context, String platformName, String url, String title, String text, String imageUrl) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        Platform platform = ShareSDK.getPlatform(platformName);
        // ShareSDK answers on its own thread; the toast is shown on the main one.
        Handler handler = new Handler(context.getMainLooper());
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                handler.post(() -> Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                handler.post(() -> Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onCancel(Platform platform, int action) {
                handler.post(() -> Toast.makeText(context, "分享已取消", Toast.LENGTH_SHORT).show());
            }
        });
        platform.share(params);
    }
}
