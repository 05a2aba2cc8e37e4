/*
 * Runs an Alipay payV2 call with the order string from PaymentBean.getData() and posts the
 * resulting Map to the activity's handler as a message whose what is 1.
 */
package com.lorsario.melveto.ui.lecture;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorsario.melveto.pojo.PaymentBean;

import java.util.Map;

class PayRunnable implements Runnable {
    final EducationDetailsActivity activity;
    final PaymentBean payment;

    PayRunnable(EducationDetailsActivity activity, PaymentBean payment) {
        this.activity = activity;
        this.payment = payment;
    }

    /**
     * 支付宝支付业务
     */
    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(payment.getData(), true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // Posting through the handler moves result handling onto the handler's thread.
        activity.handler.sendMessage(msg);
    }
}
