/*
 * Streams one OkHttp response body into fileName inside savePath, creating the directory first,
 * and reports progress, success or errors to the DownloadListener. All of these calls happen on
 * the thread OkHttp runs the callback on.
 */
package com.lorsario.melveto.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadCallback implements Callback {
    final DownloadUtil owner;
    final DownloadUtil.DownloadListener listener;
    final String savePath;
    final String fileName;

    DownloadCallback(DownloadUtil downloadUtil, DownloadUtil.DownloadListener listener, String saveDir, String fileName) {
        this.owner = downloadUtil;
        this.listener = listener;
        this.savePath = saveDir;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Connection failures arrive here and go straight to onError without any file being
        // opened.
        this.listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;//输入流
        byte[] buffer = new byte[2048];//缓冲数组2kB
        int len;
        FileOutputStream fos = null;
        //储存下载文件的目录
        File dir = new File(this.savePath);
        if(!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, this.fileName);
        try {
            is = response.body().byteStream();
            // The status check comes before the FileOutputStream is opened, so a non-2xx response
            // does not create or truncate the target file.
            if(!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the size is unknown, and then no progress is reported.
            long total = response.body().contentLength();
            fos = new FileOutputStream(file);
            long sum = 0;
            while((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                sum += len;
                if(total > 0) {
                    // Percent of bytes written: 2,048 of 10,000 bytes gives 20.48, truncated to
                    // 20.
                    int progress = (int) (sum * 1.0f / total * 100);
                    //下载中更新进度条
                    this.listener.onProgress(progress);
                }
            }

            fos.flush();
            //下载完成
            this.listener.onSuccess(file);
        } catch(Exception e) {
            this.listener.onError(e);
        } finally {
            try {
                if(is != null) {
                    is.close();
                }

                if(fos != null) {
                    fos.close();
                }
            } catch(IOException e) {
                ;
            }
        }

    }
}
