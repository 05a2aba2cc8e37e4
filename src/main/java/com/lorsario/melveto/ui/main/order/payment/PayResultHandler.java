/*
 * Turns the Alipay result message posted by AlipayTaskRunnable into feedback on the thread whose
 * Looper this Handler uses. A failure shows the memo text, while success posts an empty
 * PaymentBean on EventBus and closes the activity.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.os.Handler;
import android.os.Message;

import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class PayResultHandler extends Handler {

    final PaymentOrderActivity activity;

    PayResultHandler(PaymentOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // msg.obj is the Map from PayTask.payV2, and wrapping it in a JSONObject lets the
                // string resultStatus be read as an int.
                @SuppressWarnings("unchecked")
                JSONObject payResult = new JSONObject((Map<String, String>) msg.obj);

                try {
                    int resultStatus = payResult.getInt("resultStatus");
                    String memo = payResult.getString("memo");
                    com.orhanobut.logger.Logger.d("code:%d, memo:%s", resultStatus, memo);
                    // Only status 9000 takes the success branch; any other value shows the memo
                    // and leaves the activity open.
                    if (resultStatus != 9000) {
                        ToastUtil.showShortCenter(memo);
                    } else {
                        EventBus.getDefault().post(new PaymentBean());
                        activity.finish();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                break;
            }
            case 2: {
                com.orhanobut.logger.Logger.d("SDK_AUTH_FLAG:%d", msg.what);
                break;
            }
            default:
                break;
        }
    }
}
