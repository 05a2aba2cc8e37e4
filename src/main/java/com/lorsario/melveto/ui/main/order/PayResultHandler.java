/*
 * Handles Alipay results on the looper of the thread that builds it. PayTaskRunnable posts the
 * payV2 result map as message 1, and this handler toasts the memo when resultStatus is not 9000.
 * Message 2 is only logged, and other codes do nothing.
 */
package com.lorsario.melveto.ui.main.order;

import android.os.Handler;
import android.os.Message;

import com.lorsario.melveto.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描  述：支付宝支付结果处理
 */
class PayResultHandler extends Handler {

    final OrderDetailsActivity activity;

    PayResultHandler(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                @SuppressWarnings("unchecked")
                Map<String, String> obj = (Map<String, String>) msg.obj;
                try {
                    // getInt parses a numeric string, so "9000" becomes 9000. A missing or
                    // non-numeric resultStatus, or a missing memo, throws JSONException, which is
                    // caught below, and then no toast is shown.
                    JSONObject object = new JSONObject(obj);
                    int resultStatus = object.getInt("resultStatus");
                    String memo = object.getString("memo");

                    // Status 9000 produces no feedback from this handler; any other status shows
                    // the memo text.
                    if (resultStatus != 9000) {
                        //支付未成功时提示返回信息
                        ToastUtil.showShortCenter(memo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                // Only the what code is logged; msg.obj is not read for this message.
                com.orhanobut.logger.Logger.d("SDK_AUTH_FLAG:%d", msg.what);
                break;
            }
            default:
                break;
        }
    }
}
