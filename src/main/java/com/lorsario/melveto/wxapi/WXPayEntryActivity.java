/*
 * Receives WeChat Pay results. Both onCreate and onNewIntent hand the delivered intent to the
 * WeChat SDK, which calls back onReq or onResp on this activity. onResp shows a toast and a log
 * line for each known result code. On success it also posts a PaymentBean on the default EventBus,
 * then closes the screen. onReq only shows the request's openId, and the activity stays open after
 * it.
 */
package com.lorsario.melveto.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lorsario.melveto.pojo.PaymentBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页面
 * 需要继承 IWXAPIEventHandler 覆写 onReq()和onResp()
 * 在onCreate中 handleIntent()
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private String appId = "WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api is built here once per creation; onNewIntent relies on it already being set.
        api = WXAPIFactory.createWXAPI(this, appId);
        api.handleIntent(getIntent(), this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest delivery
        // rather than the launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    @Override
    public void onReq(BaseReq baseReq) {
        Toast.makeText(this, "openid = " + baseReq.openId,
                Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onResp(BaseResp resp) {
        //支付回调、resp.errCode---》之间含义参考微信支付文档
        //resp.errCode =0 ：支付成功 ， -1：错误支付 -2：用户取消
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
        // Only responses of type 5 are handled. Any other type is ignored, and the activity does
        // not finish.
        if (resp.getType() == 5) {
            // Codes other than 0, -2 and -1 match no case, so they show no toast but still reach
            // finish below.
            switch (resp.errCode) {
                case 0: {
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    // Handed on as the Alipay handlers do, so the course screens reload as bought.
                    EventBus.getDefault().post(new PaymentBean());
                    Log.d("WXPayEntryActivity", "onResp: resp.errCode = 0   支付成功");
                    break;
                }
                case -2: {
                    Log.d("WXPayEntryActivity", "onResp: resp.errCode = -2  用户取消");
                    Toast.makeText(this, "用户取消支付，错误码：" +
                            resp.errCode, Toast.LENGTH_SHORT).show();
                    break;
                }
                case -1: {
                    Toast.makeText(this, "支付错误，错误码：" +
                            resp.errCode, Toast.LENGTH_SHORT).show();
                    Log.d("WXPayEntryActivity", "onResp: resp.errCode = -1  支付错误" +
                            new Gson().toJson(resp));
                    break;
                }
            }
            // Runs after every type-5 response, whatever its code, so the screen closes once the
            // result is shown.
            finish();
        }
    }

}
