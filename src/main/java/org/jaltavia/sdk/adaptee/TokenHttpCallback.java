/*
 * Adapts the HTTP result of the token request into a single RequestHelper.Callback call: the data
 * object on success, null otherwise. A transport error, a body that is not a JSON object, a data
 * field that serialises as an empty array, or no data field all yield null, the case
 * JoinRoomTokenCallback rejects with 3002.
 */
package org.jaltavia.sdk.adaptee;

import com.baijiayun.utils.LogUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jaltavia.sdk.adapter.utils.RequestHelper;
import org.jaltavia.sdk.utils.AsyncHttpURLConnection;

class TokenHttpCallback implements AsyncHttpURLConnection.HttpCallback {
    final RtcAdapter adaptee;
    final RequestHelper.Callback callback;

    TokenHttpCallback(RtcAdapter adapter, RequestHelper.Callback callback) {
        this.adaptee = adapter;
        this.callback = callback;
    }

    @Override
    public void onHttpError(Exception error) {
        callback.onResult(null);
    }

    @Override
    public void onHttpComplete(String rawdata) {
        JsonObject responseMap;
        try {
            responseMap = new JsonParser().parse(rawdata).getAsJsonObject();
        } catch (RuntimeException e) {
            callback.onResult(null);
            return;
        }
        JsonElement dataElement = responseMap.get("data");
        if (dataElement != null) {
            // An empty array in place of the data object is treated the same as having no data.
            if (dataElement.toString().equals("[]")) {
                callback.onResult(null);
            } else {
                callback.onResult(responseMap.getAsJsonObject("data"));
            }
        } else {
            // Without a "data" field no token is available, so it is reported as null.
            LogUtil.e("BRTCAdapter", "Fatal error when get token, response message: " + rawdata);
            callback.onResult(null);
        }
    }
}
