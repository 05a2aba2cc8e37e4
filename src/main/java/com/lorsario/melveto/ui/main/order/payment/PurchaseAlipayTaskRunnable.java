/*
 * Runs the Alipay SDK's PayTask on the order string held in a PaymentBean and posts the resulting
 * map to the activity's handler as a message with what set to 1.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lorsario.melveto.pojo.PaymentBean;

import java.util.Map;

class PurchaseAlipayTaskRunnable implements Runnable {
    final PaymentBean paymentBean;
    final PurchasePaymentActivity activity;

    PurchaseAlipayTaskRunnable(PurchasePaymentActivity purchasePaymentActivity, PaymentBean paymentBean) {
        this.activity = purchasePaymentActivity;
        this.paymentBean = paymentBean;
    }

    @Override
    public void run() {
        // payV2 waits until the payment flow ends, so this runnable is meant for a worker thread.
        Map<String, String> payV2 = new PayTask(this.activity).payV2(this.paymentBean.getData(), true);
        Message message = new Message();
        message.what = 1;
        message.obj = payV2;
        // The handler brings the result back onto its own looper.
        this.activity.handler.sendMessage(message);
    }
}
