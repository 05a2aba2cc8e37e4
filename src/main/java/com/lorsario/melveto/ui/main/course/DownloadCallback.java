/*
 * Turns DownloadUtil's listener calls into handler messages, so whatever thread reports them, the
 * UI work runs in DocumentsHandler on the main thread.
 */
package com.lorsario.melveto.ui.main.course;

import android.os.Message;

import com.lorsario.melveto.utils.DownloadUtil;

import java.io.File;

class DownloadCallback implements DownloadUtil.DownloadListener {
  final DocumentsActivity activity;
  DownloadCallback(DocumentsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onSuccess(File file) {
    // obtainMessage takes a message from the pool already targeted at mHandler. The codes 0, 1 and
    // 11 must match the cases in DocumentsHandler.
    Message msg = activity.mHandler.obtainMessage();
    msg.what = 0;
    activity.mHandler.sendMessage(msg);
  }

  @Override
  public void onProgress(int progress) {
    Message msg = activity.mHandler.obtainMessage();
    msg.what = 11;
    msg.obj = progress;
    activity.mHandler.sendMessage(msg);
  }

  @Override
  public void onError(Exception e) {
    Message msg = activity.mHandler.obtainMessage();
    msg.what = 1;
    // The exception travels as msg.obj, where DocumentsHandler logs its toString.
    msg.obj = e;
    activity.mHandler.sendMessage(msg);
  }
}
