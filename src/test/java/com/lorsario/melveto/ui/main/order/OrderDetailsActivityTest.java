package com.lorsario.melveto.ui.main.order;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.main.order.progress.RefundProgressActivity;
import com.lorsario.melveto.ui.main.order.reason.RefundReasonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 45: the order list screen's tabs as its code builds them (none: its page loop adds no
 * fragment), the paid seed order's details, a refund with a reason, and the refund's progress.
 * Nothing in the tree calls the details screen's refund and progress events, so the test calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private static final String ORDER = "M202501050001";

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler);
    }

    /** The text in the row at position, once the list has scrolled to it. */
    private static android.view.View row(Activity a, int position, String text) {
        list(a).scrollToPosition(position);
        AppRunner.idle();
        return findText(list(a).findViewHolderForAdapterPosition(position).itemView, text);
    }

    @Test
    public void detailsRefundWithReasonThenProgress() throws Exception {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent());
        assertEquals(0, ((ViewPager) orders.findViewById(R.id.viewPager)).getAdapter().getCount());

        OrderDetailsActivity details = start(OrderDetailsActivity.class, new Intent().putExtra("id", ORDER));
        assertTrue(await(() -> list(details).getAdapter().getItemCount() == 3));
        assertNotNull(row(details, 0, "已支付"));
        assertNotNull(row(details, 2, "订单号：" + ORDER));

        details.refundEventSuccess(1, ORDER);
        Intent refund = awaitNext(details);
        assertEquals(RefundReasonActivity.class.getName(), refund.getComponent().getClassName());
        Activity reason = follow(refund);
        assertTrue(await(() -> list(reason).getAdapter().getItemCount() == 4));
        click(reason, R.id.btn_confirm);
        assertEquals("请选择退款原因", awaitToast());
        ((android.view.View) row(reason, 2, "重复购买").getParent()).performClick();
        click(reason, R.id.btn_confirm);
        assertTrue(await(reason::isFinishing));

        details.progressEventSuccess(1, ORDER);
        Intent progressIntent = awaitNext(details);
        assertEquals(RefundProgressActivity.class.getName(), progressIntent.getComponent().getClassName());
        Activity progress = follow(progressIntent);
        assertTrue(await(() -> "退款中".equals(((TextView) progress.findViewById(R.id.tv_status)).getText().toString())));
        assertEquals("¥199.00", ((TextView) progress.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(2, list(progress).getAdapter().getItemCount());
        assertNotNull(row(progress, 0, "退款申请已提交，原因：重复购买"));
    }
}
