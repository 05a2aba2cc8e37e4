/*
 * Declares the details-screen presenter: loading a video's details, showing a general popup and a
 * payment popup on a given layout for a video id, and updating a video's watch record.
 */
package com.lorsario.melveto.ui.video;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.base.IPresenter;

interface VideoDetailsPresenter extends IPresenter<VideoDetailsView> {
  //视频详情
  void videoDetail(int videoId);

  void showPopupWindow(Activity activity, ConstraintLayout constraintLayout, int videoId);

  void showPaymentPopup(Activity activity, ConstraintLayout constraintLayout, int videoId);

  //修改观看记录
  void updateWatch(int videoId);
}
