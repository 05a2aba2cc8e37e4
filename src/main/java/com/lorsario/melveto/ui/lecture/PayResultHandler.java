/*
 * Receives payment results posted by PayRunnable as messages whose what is 1, converts the result
 * Map to JSON and shows its memo as a centred toast unless resultStatus is 9000.
 */
package com.lorsario.melveto.ui.lecture;

import android.os.Handler;
import android.os.Message;

import com.lorsario.melveto.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class PayResultHandler extends Handler {
    final EducationDetailsActivity activity;

    PayResultHandler(EducationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            try {
                JSONObject jsonObject = new JSONObject((Map) msg.obj);
                int resultStatus = jsonObject.getInt("resultStatus");
                String m = jsonObject.getString("memo");
                if (resultStatus != 9000) {
                    ToastUtil.showShortCenter(m);
                }
            } catch (JSONException e) {
                // A missing or non-integer resultStatus, or a missing memo, ends up here and is
                // only logged.
                e.printStackTrace();
            }
        }
    }
}
