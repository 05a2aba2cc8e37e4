/*
 * Runs the Alipay payment for a PaymentBean and posts the SDK's result map to the activity's
 * handler as message 1, where PayResultHandler reads it.
 */
package com.lorsario.melveto.ui.main.order;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorsario.melveto.pojo.PaymentBean;

import java.util.Map;

class PayTaskRunnable implements Runnable {

    final OrderDetailsActivity activity;
    final PaymentBean paymentBean;

    PayTaskRunnable(OrderDetailsActivity activity, PaymentBean paymentBean) {
        this.activity = activity;
        this.paymentBean = paymentBean;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until payment ends, so run must be called off the main thread; true asks
        // the SDK to show its loading indicator.
        Map<String, String> result = alipay.payV2(paymentBean.getData(), true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
