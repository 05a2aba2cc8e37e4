/*
 * Declares the callbacks the details screen receives: details loaded, details failed, and payment
 * data ready for a given video id.
 */
package com.lorsario.melveto.ui.video;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.pojo.VideoDetailsBean;

interface VideoDetailsView extends BaseView {
  //视频详情
  void videoDetailsSuccess(VideoDetailsBean videoDetails);

  void videoDetailsField();

  //视频支付
  void videoPaymentSuccess(PaymentBean payment, int videoId);
}
