/*
 * Builds the intent WeChat's SDK starts after a payment and runs WXPayEntryActivity on it through
 * AppRunner.follow. The intent is made by MMessageActV2.send with a PayResp in its bundle, then
 * taken back from Robolectric's record of started activities. Each case waits for the toast and
 * checks that the activity is finishing. The test also subscribes itself on the default EventBus
 * and counts PaymentBean posts, so it can check that only errCode 0 hands a payment on.
 */
package com.lorsario.melveto.wxapi;

import static com.lorsario.melveto.AppRunner.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.pojo.PaymentBean;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** WeChat's pay result: the entry screen as WeChat starts it, for success, error and cancel. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** The intent WeChat sends back after a payment: the SDK's own channel with a PayResp. */
    private static Intent fromWeChat(int errCode) {
        Application app = ApplicationProvider.getApplicationContext();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wxM202501010001";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The target class is the entry activity under the app's own package name, so the started
        // intent addresses WXPayEntryActivity.
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=WECHAT_APP_ID";
        // Asserting here makes a failed send show up at this point, rather than as a null intent
        // passed to follow.
        assertTrue(MMessageActV2.send(app, args));
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    private static void assertShowsAndCloses(int errCode, String toast) throws Exception {
        Activity entry = AppRunner.follow(fromWeChat(errCode));
        assertEquals(toast, awaitToast());
        assertTrue(entry.isFinishing());
    }

    /**
     * Counts PaymentBean events received by onEvent across all three cases of the test.
     */
    private int paid;

    @Subscribe
    public void onEvent(PaymentBean payment) {
        paid++;
    }

    @Test
    public void successErrorAndCancelEachShowTheirMessageAndClose() throws Exception {
        // Registration comes before the first payment so the success event is counted.
        EventBus.getDefault().register(this);
        assertShowsAndCloses(0, "支付成功");
        assertEquals("success is handed on", 1, paid);
        assertShowsAndCloses(-1, "支付错误，错误码：-1");
        assertShowsAndCloses(-2, "用户取消支付，错误码：-2");
        // The error (-1) and cancel (-2) cases post nothing, so the count stays at the 1 from
        // success.
        assertEquals(1, paid);
        EventBus.getDefault().unregister(this);
    }
}
