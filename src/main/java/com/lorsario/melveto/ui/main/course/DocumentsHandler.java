/*
 * Applies download results on the main thread. The codes come from DownloadCallback: 0 means
 * success, 1 means error and 11 means progress.
 */
package com.lorsario.melveto.ui.main.course;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lorsario.melveto.utils.ToastUtil;

class DocumentsHandler extends Handler {
  final DocumentsActivity activity;
  DocumentsHandler(DocumentsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        activity.hideLoading();
        Log.w(DocumentsActivity.TAG, "handleMessage: 下载完成"+" filePath:"+activity.file.toString()+", name:" +activity.file.getName());
        //下载完成
        activity.displayFile(activity.file.toString(), activity.file.getName());
        break;
      case 1:
        activity.hideLoading();
        //下载失败
        ToastUtil.showShort("下载失败,请稍候重试!");
        Log.e(DocumentsActivity.TAG, "下载失败："+msg.obj.toString());
        //如果下载失败，删除文件，以免加载本地失败
        activity.file.delete();
        break;
      case 11:
        // Sent on every progress update; the progress value in msg.obj is not read here.
        activity.showLoadingDialog();
        Log.w(DocumentsActivity.TAG, "handleMessage: 下载中...");
        break;
      default:
    }
  }
}
