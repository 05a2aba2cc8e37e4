/*
 * Handles download-complete broadcasts by checking the stored DownloadManager task's status on a
 * new thread.
 */
package com.lorsario.melveto.ui.main.course;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadCompleteReceiver extends BroadcastReceiver {
  final DocumentsActivity activity;

  DownloadCompleteReceiver(DocumentsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onReceive(Context context, Intent intent) {
    // The status query reads DownloadManager's cursor, so it is moved off the thread that delivers
    // the broadcast; a new thread is started for each broadcast.
    Runnable runnable = () -> activity.checkDownloadStatus();
    new Thread(runnable).start();

  }
}
