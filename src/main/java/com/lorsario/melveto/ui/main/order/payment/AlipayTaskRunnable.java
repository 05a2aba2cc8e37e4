/*
 * Runs an Alipay payment with the bean's order string and posts the SDK's result map to the
 * activity's handler as message 1.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorsario.melveto.pojo.PaymentBean;

import java.util.Map;

class AlipayTaskRunnable implements Runnable {

    final PaymentOrderActivity activity;
    final PaymentBean data;

    AlipayTaskRunnable(PaymentOrderActivity activity, PaymentBean data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        PayTask aliPay = new PayTask(activity);
        // payV2 blocks until the payment flow ends, so run() belongs on a worker thread.
        Map<String, String> result = aliPay.payV2(data.getData(), true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
