/*
 * Handles payment-result messages on the handler's thread. For what 1 it turns the posted result
 * map into JSON and shows the memo in a toast when resultStatus is not 9000. For what 2 it only
 * logs the message.
 */
package com.lorsario.melveto.ui.video;

import com.orhanobut.logger.Logger;

import android.os.Handler;
import android.os.Message;

import java.util.Map;

import com.lorsario.melveto.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class VideoDetailsHandler extends Handler {
  final VideoDetailsActivity activity;
  VideoDetailsHandler(VideoDetailsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        try {
          JSONObject jsonObject = new JSONObject((Map<String,String>) msg.obj);
          // getInt also parses a numeric string from the map, so "123" gives 123. A missing or
          // non-numeric value, or a missing memo, throws JSONException, which is printed and no
          // toast is shown.
          int resultStatus = jsonObject.getInt("resultStatus");
          String memo = jsonObject.getString("memo");
          // 状态码不是 9000 时提示返回的 memo
          if (resultStatus != 9000) {
            ToastUtil.showShortCenter(memo);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      case 2:
        Logger.d("SDK_AUTH_FLAG:%d", msg.what);
        break;
      default:
        break;
    }
  }
}
