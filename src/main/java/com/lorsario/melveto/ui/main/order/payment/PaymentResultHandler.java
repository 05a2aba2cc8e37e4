package com.lorsario.melveto.ui.main.order.payment;

import android.os.Handler;
import android.os.Message;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.utils.ToastUtil;
import com.orhanobut.logger.Logger;

/**
 * Handles pay results posted by PurchaseAlipayTaskRunnable on the thread whose looper this handler was
 * created on.
 */
class PaymentResultHandler extends Handler {
    final PurchasePaymentActivity activity;

    PaymentResultHandler(PurchasePaymentActivity purchasePaymentActivity) {
        super();
        this.activity = purchasePaymentActivity;
    }

    @Override
    public void handleMessage(Message message) {
        int i = message.what;
        // Only what == 1 carries a pay result; 2 is only logged and any other value is dropped.
        if (i != 1) {
            if (i == 2) {
                Logger.d("SDK_AUTH_FLAG:%d", i);
            }
            return;
        }
        try {
            // message.obj must be the Map from payV2; a missing resultStatus or memo throws
            // JSONException, which is only printed.
            JSONObject jSONObject = new JSONObject((Map) message.obj);
            int i2 = jSONObject.getInt("resultStatus");
            String string = jSONObject.getString("memo");
            // 9000 means the payment went through
            if (i2 == 9000) {
                // As the buy-now handler does: subscribers reload as bought, the checkout closes.
                EventBus.getDefault().post(new PaymentBean());
                activity.finish();
                return;
            }
            ToastUtil.showShortCenter(string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
