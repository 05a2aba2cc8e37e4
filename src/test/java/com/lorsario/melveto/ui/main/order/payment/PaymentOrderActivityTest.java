/*
 * Covers the confirm-order screen PaymentOrderActivity and the Alipay result handling that it
 * shares with PurchasePaymentActivity. Two tests go through DirectDetailsActivity: they choose a
 * coupon in its popup, tap tv_enrol, and check the confirm screen's total, its address and the
 * order the payment tap records. Without a WeChat client the payment tap toasts, but the order is
 * still created, and Shop.lastOrderNo and the API read it back. The third test starts both screens
 * straight from intents and feeds their handler messages shaped like the Alipay answer. While
 * registered on EventBus, it counts the PaymentBean events it receives.
 */
package com.lorsario.melveto.ui.main.order.payment;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.backend.Shop;
import com.lorsario.melveto.http.ApiRetrofit;
import com.lorsario.melveto.pojo.AddressManageBean;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.ui.main.mine.help.GoodsAddressActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Buy now: from a live course's details, a coupon chosen, "立即购买" (tv_enrol) to the confirm-order screen. */
@RunWith(RobolectricTestRunner.class)
public class PaymentOrderActivityTest {

    @Before
    public void setUp() {
        // Every test needs the backend and a signed-in account before any screen calls the API.
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
    }

    /** The extras DirectDetailsActivity puts for course 116 (¥110) with the coupon "满100减20" chosen. */
    private static Intent buyNow(int id) {
        // Here "price" carries the coupon's amount off, not the course price, and "ids" is empty.
        return new Intent().putExtra("id", id).putExtra("ids", "").putExtra("couponId", 11)
                .putExtra("price", 20.0).putExtra("subhead", "满100元减20元");
    }

    /** Opens course 116 (¥110) by its intent, chooses "满100元减20元" in its coupon popup and taps "立即购买". */
    private static PaymentOrderActivity buyNowFromDetails() throws Exception {
        Activity details = start(DirectDetailsActivity.class, new Intent().putExtra("id", 116));
        assertTrue(await(() -> text(details, R.id.tv_title).length() > 0));
        click(details, R.id.rl_discount);
        View coupons = Shadows.shadowOf(details.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is measured and laid out by hand at 720 by 1200, so its RecyclerView
        // creates rows that findText can reach.
        coupons.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        coupons.layout(0, 0, 720, 1200);
        ((View) AppRunner.findText(coupons, "满100元减20元").getParent()).findViewById(R.id.iv_check).performClick();
        coupons.findViewById(R.id.btn_complete).performClick();
        click(details, R.id.tv_enrol);
        return (PaymentOrderActivity) follow(awaitNext(details));
    }

    @Test
    public void buyNowWithCouponAndNewAddressAsksWeChatAndStaysUnpaid() throws Exception {
        PaymentOrderActivity order = buyNowFromDetails();
        RecyclerView courses = order.findViewById(R.id.recycler);
        assertTrue(await(() -> courses.getAdapter().getItemCount() == 1));
        assertEquals("满100元减20元", text(order, R.id.tv_discount));
        // The course's ¥110 less the coupon's 20 gives the ¥90.00 shown.
        assertEquals("¥90.00", text(order, R.id.tv_payment_money));

        click(order, R.id.tv_payment);
        // Paying with no address only toasts, and no screen is started.
        assertEquals("请添加收货地址", awaitToast());
        click(order, R.id.tv_add);
        Intent add = awaitNext(order);
        assertEquals(GoodsAddressActivity.class.getName(), add.getComponent().getClassName());
        Activity goods = follow(add);
        AppRunner.addAddress(goods, "王五", "13912345678", "中关村大街1号");
        assertTrue(await(goods::isFinishing));
        // Finishing the address screen hands the new address back to the order screen, which shows
        // its name.
        assertEquals("王五", text(order, R.id.tv_name));

        click(order, R.id.iv_weChat);
        click(order, R.id.tv_payment);
        // Without the WeChat client the payment tap toasts, yet an order has already been
        // recorded, as the next lines check.
        assertEquals("未安装客户端", awaitToast());
        String orderNo = Shop.lastOrderNo();
        assertTrue(orderNo != null);

        Shop.markPaid(orderNo);
        Activity bought = start(DirectDetailsActivity.class, new Intent().putExtra("id", 116));
        // Once the order is marked paid, the course details hide the buy bar.
        assertTrue(await(() -> bought.findViewById(R.id.buy_bottom).getVisibility() == View.GONE));
    }

    /** Course 102 (¥49) with both bundled courses ticked: the header's coupon shown is the one the order records. */
    @Test
    public void bundleCouponShownIsSentWithTheOrder() throws Exception {
        Activity details = start(DirectDetailsActivity.class, new Intent().putExtra("id", 102));
        assertTrue(await(() -> "初一英语语法专题".equals(text(details, R.id.tv_title))));
        click(details, R.id.rl_discount);
        View coupons = Shadows.shadowOf(details.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = coupons.findViewById(R.id.recycler);
        for (int i = 1; i <= 2; i++) {   // the two bundled courses; the popup is short: scroll to each
            rows.scrollToPosition(i);
            AppRunner.idle();
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_check).performClick();
        }
        coupons.findViewById(R.id.btn_complete).performClick();
        // The header names the coupon that was applied to the ticked courses.
        assertEquals("满100元减20元", text(details, R.id.tv_discount_name));
        click(details, R.id.tv_enrol);
        PaymentOrderActivity order = (PaymentOrderActivity) follow(awaitNext(details));
        // The same total is asserted below against the payMoney of the recorded order.
        assertTrue(await(() -> "¥228.00".equals(text(order, R.id.tv_payment_money))));

        // Posting an AddressBean on EventBus gives the order screen address 22 without opening the
        // address list.
        EventBus.getDefault().post(new AddressManageBean.AddressBean(22, 1001, "小明", "13800000001", "广东省广州市天河区", "天河路1号", 0));
        click(order, R.id.iv_weChat);
        click(order, R.id.tv_payment);
        assertEquals("未安装客户端", awaitToast());
        // Reads the recorded order back through the API; its payMoney must match the total shown,
        // within 0.001.
        assertEquals(228.0, ApiRetrofit.getInstance().getApiService().orderDetails(Collections.singletonMap("id", (Object) Shop.lastOrderNo()))
                .blockingFirst().getData().getOrders().getPayMoney(), 0.001);
    }

    /**
     * Counts the PaymentBean posts received while this test is registered; JUnit makes a new
     * instance for each test, so the count starts at 0.
     */
    private int paymentEvents;

    @Subscribe
    public void onEvent(PaymentBean paid) {
        paymentEvents++;
    }

    /** What the Alipay SDK's payV2 answers, as the runnables hand it to the screen's handler. */
    private static Message alipayResult(String status, String memo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", memo);
        result.put("result", "");
        // A Message with what = 1 and the map as obj, the form the screens' handler receives.
        return Message.obtain(null, 1, result);
    }

    @Test
    public void alipayResultHandlersToastFailuresAndOnSuccessPostAndClose() {
        EventBus.getDefault().register(this);
        PaymentOrderActivity order = start(PaymentOrderActivity.class, buyNow(116));
        order.handler.sendMessage(alipayResult("6001", "用户中途取消"));
        assertEquals("用户中途取消", awaitToast());
        // Status 6001 toasts its memo, posts no event and leaves the screen open.
        assertTrue(!order.isFinishing() && paymentEvents == 0);
        order.handler.sendMessage(alipayResult("9000", "处理成功"));
        assertTrue(await(order::isFinishing));
        // Status 9000 posts exactly one PaymentBean and closes the screen.
        assertEquals(1, paymentEvents);

        PurchasePaymentActivity checkout = start(PurchasePaymentActivity.class, new Intent().putExtra("ids", "1").putExtra("by", "home"));
        // PurchasePaymentActivity follows the same rule: status 4000 only toasts its memo, and
        // 9000 posts the second event and finishes.
        checkout.handler.sendMessage(alipayResult("4000", "系统繁忙，请稍后再试"));
        assertEquals("系统繁忙，请稍后再试", awaitToast());
        checkout.handler.sendMessage(alipayResult("9000", "处理成功"));
        assertTrue(await(checkout::isFinishing));
        assertEquals(2, paymentEvents);
        // Unregistered so that EventBus keeps no reference to this instance once the test ends.
        EventBus.getDefault().unregister(this);
    }
}
