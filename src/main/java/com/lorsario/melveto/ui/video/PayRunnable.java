/*
 * Runs an Alipay payV2 call with the payment's order data. It then posts the returned result map
 * to the activity's handler as a message with what set to 1, so the result is handled on that
 * handler's thread.
 */
package com.lorsario.melveto.ui.video;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorsario.melveto.pojo.PaymentBean;

import java.util.Map;

class PayRunnable implements Runnable {
  final VideoDetailsActivity activity;
  final PaymentBean payment;
  PayRunnable(VideoDetailsActivity activity, PaymentBean payment) {
    this.activity = activity;
    this.payment = payment;
  }
  @Override
  public void run() {
    PayTask alipay = new PayTask(activity);
    Map<String, String> result = alipay.payV2(payment.getData(), true);
    Message msg = new Message();
    msg.what = 1;
    msg.obj = result;
    activity.handler.sendMessage(msg);
  }
}
