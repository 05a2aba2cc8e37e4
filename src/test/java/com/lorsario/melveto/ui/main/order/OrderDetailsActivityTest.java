/*
 * Exercises the order screens for a signed-in account: the order list's pager, the details of the
 * paid order ORDER, a refund through RefundReasonActivity and RefundProgressActivity, and an
 * unpaid order created through aliPayment, then cancelled and deleted. After each action a fresh
 * OrderDetailsActivity is started, so the assertions read the state the backend now returns. The
 * tests pin how button1 and button2 follow the order's state. A paid order offers a refund and
 * contact, and a refunding order offers progress with button2 hidden. An unpaid order offers
 * cancel and pay, and a cancelled order offers delete.
 */
package com.lorsario.melveto.ui.main.order;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.backend.Shop;
import com.lorsario.melveto.http.ApiRetrofit;
import com.lorsario.melveto.ui.main.order.progress.RefundProgressActivity;
import com.lorsario.melveto.ui.main.order.reason.RefundReasonActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order list screen's pages, the paid seed order's details, a refund with a reason
 * and the refund's progress through the details screen's buttons; an unpaid order paid (it stays
 * unpaid), cancelled and deleted through the same buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    /**
     * The paid order this account already has; once the new order is deleted, Shop.lastOrderNo
     * reports this number again.
     */
    private static final String ORDER = "M202501050001";

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler);
    }

    /** The text in the row at position, once the list has scrolled to it. */
    private static android.view.View row(Activity a, int position, String text) {
        // Off-screen rows have no view holder, so the list is scrolled and idled first; findText
        // then gives the view showing the text, or null, which the callers' assertNotNull rejects.
        list(a).scrollToPosition(position);
        AppRunner.idle();
        return findText(list(a).findViewHolderForAdapterPosition(position).itemView, text);
    }

    @Test
    public void detailsRefundWithReasonThenProgress() throws Exception {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent());
        ViewPager pages = orders.findViewById(R.id.viewPager);
        // The pager has three pages, and the first one is the not-started page.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("未开课", pages.getAdapter().getPageTitle(0));
        RecyclerView notStarted = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.recycler);
        // The first page's list must fill from the backend before the test moves on.
        assertTrue(await(() -> notStarted.getAdapter().getItemCount() > 0));

        OrderDetailsActivity details = start(OrderDetailsActivity.class, new Intent().putExtra("id", ORDER));
        // The details list has three rows: row 0 holds the status and the amounts, and row 2 holds
        // the order number and the times.
        assertTrue(await(() -> list(details).getAdapter().getItemCount() == 3));
        assertNotNull(row(details, 0, "已支付"));
        assertEquals("¥199.00", text(AppRunner.row(details, R.id.recycler, 0), R.id.tv_original_price));
        // The original price and the amount paid are equal, so no discount applies to this order.
        assertEquals("¥199.00", text(AppRunner.row(details, R.id.recycler, 0), R.id.tv_amount_money));
        assertNotNull(row(details, 2, "订单号：" + ORDER));
        assertNotNull(row(details, 2, "付款时间：2025-01-05 10:01:30"));
        assertEquals("申请退款", text(details, R.id.button1));
        assertEquals("联系我们", text(details, R.id.button2));

        click(details, R.id.button1);
        Intent refund = awaitNext(details);
        assertEquals(RefundReasonActivity.class.getName(), refund.getComponent().getClassName());
        Activity reason = follow(refund);
        assertTrue(await(() -> list(reason).getAdapter().getItemCount() == 4));
        click(reason, R.id.btn_confirm);
        // Confirming without choosing a reason only toasts, and the screen stays open.
        assertEquals("请选择退款原因", awaitToast());
        ((android.view.View) row(reason, 2, "重复购买").getParent()).performClick();
        click(reason, R.id.btn_confirm);
        assertTrue(await(reason::isFinishing));

        OrderDetailsActivity refunding = start(OrderDetailsActivity.class, new Intent().putExtra("id", ORDER));
        assertTrue(await(() -> "退款进度".equals(text(refunding, R.id.button1))));
        assertNotNull(row(refunding, 2, "付款时间：2025-01-05 10:01:30"));
        // Only the shape of the refund time is checked, because that time is set when the refund
        // is made.
        assertTrue(text(AppRunner.row(refunding, R.id.recycler, 2), R.id.tv_order_refund_time).matches("退款时间：\\d{4}-.*"));
        // While the refund is in progress, the contact button is hidden.
        assertEquals(android.view.View.GONE, refunding.findViewById(R.id.button2).getVisibility());
        click(refunding, R.id.button1);
        Intent progressIntent = awaitNext(refunding);
        assertEquals(RefundProgressActivity.class.getName(), progressIntent.getComponent().getClassName());
        Activity progress = follow(progressIntent);
        assertTrue(await(() -> "退款中".equals(((TextView) progress.findViewById(R.id.tv_status)).getText().toString())));
        assertEquals("¥199.00", ((TextView) progress.findViewById(R.id.tv_money)).getText().toString());
        // The progress list has two entries, and the first carries the reason chosen above.
        assertEquals(2, list(progress).getAdapter().getItemCount());
        assertNotNull(row(progress, 0, "退款申请已提交，原因：重复购买"));
    }

    @Test
    public void unpaidOrderPaysThenCancelsThenDeletes() throws Exception {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        Map<String, Object> buy = new HashMap<>();
        buy.put("id", 116);
        buy.put("addressId", 22);
        // Creates an order for course 116 with address 22 straight through the API, blocking until
        // the answer; since payment is never completed, the order stays unpaid and
        // Shop.lastOrderNo gives its number.
        ApiRetrofit.getInstance().getApiService().aliPayment(buy).blockingFirst();
        String unpaid = Shop.lastOrderNo();

        OrderDetailsActivity details = start(OrderDetailsActivity.class, new Intent().putExtra("id", unpaid));
        assertTrue(await(() -> "去支付".equals(text(details, R.id.button2))));
        assertEquals("取消订单", text(details, R.id.button1));
        click(details, R.id.button2);
        // The pay button finishes the details screen before the payment answer.
        assertTrue(await(details::isFinishing));
        // This toast's text is not asserted; it is taken before the cancel step's toast is
        // awaited.
        awaitToast();   // the Alipay SDK's answer: no Alipay app or network here

        OrderDetailsActivity again = start(OrderDetailsActivity.class, new Intent().putExtra("id", unpaid));
        // The order still offers cancel, so the failed payment left it unpaid.
        assertTrue(await(() -> "取消订单".equals(text(again, R.id.button1))));
        click(again, R.id.button1);
        assertEquals("订单已取消", awaitToast());
        // Cancelling finishes the screen by the time the toast shows, so no wait is needed here.
        assertTrue(again.isFinishing());

        OrderDetailsActivity cancelled = start(OrderDetailsActivity.class, new Intent().putExtra("id", unpaid));
        assertTrue(await(() -> "删除订单".equals(text(cancelled, R.id.button1))));
        assertNotNull(row(cancelled, 2, "订单号：" + unpaid));
        assertTrue(text(AppRunner.row(cancelled, R.id.recycler, 2), R.id.tv_order_cancel_time).matches("取消时间：\\d{4}-.*"));
        click(cancelled, R.id.button1);
        assertEquals("删除成功", awaitToast());
        // The newest order is ORDER again, so the deleted order is gone from the backend's list.
        assertEquals(ORDER, Shop.lastOrderNo());
    }
}
