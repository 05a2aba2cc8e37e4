/*
 * Starts asynchronous HTTP downloads through its OkHttpClient and hands each response to a
 * DownloadCallback, which writes the file and reports to the DownloadListener.
 */
package com.lorsario.melveto.utils;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 文件下载工具类
 */

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Created lazily on the first call. The public constructor also lets callers make separate
     * instances, each with its own client.
     */
    public static DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, String fileName, final DownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // enqueue returns at once, and every listener call comes later from DownloadCallback.
        okHttpClient.newCall(request).enqueue(new DownloadCallback(this, listener, saveDir, fileName));

    }

    public interface DownloadListener {
        void onSuccess(File file);

        void onProgress(int progress);

        void onError(Exception e);
    }

}
