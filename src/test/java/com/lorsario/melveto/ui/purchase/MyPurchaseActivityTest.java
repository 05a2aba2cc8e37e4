/*
 * Exercises the cart screen opened with by=direct. setUp logs in and adds courses 115 and 116 from
 * their details screens. It then opens the cart and waits for five rows. row scrolls to a position
 * and waits until the list has no pending updates and holds a view holder there. tick clicks that
 * row's check box and calls AppRunner.idle before anything is read. The tests follow the total and
 * the checkout count as rows are ticked, deleted or all selected. One course is carried through
 * checkout with a coupon and Alipay, and reopening the cart is checked to reset the selection.
 */
package com.lorsario.melveto.ui.purchase;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.backend.Shop;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.ui.main.order.payment.PurchasePaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cart: courses added from their details screens, listed, selected, one deleted,
 * checked out with a coupon and paid with Alipay.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPurchaseActivityTest {
    private MyPurchaseActivity cart;

    @Before
    public void setUp() {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        for (int course : new int[]{115, 116}) {   // ¥100 and ¥110; the seed cart holds 102 (¥49) and the off-sale 112
            Activity details = start(DirectDetailsActivity.class, new Intent().putExtra("id", course).putExtra("isClick", false));
            // A non-empty title shows the details have loaded, so tv_add acts on a loaded course.
            assertTrue(await(() -> text(details, R.id.tv_title).length() > 0));
            click(details, R.id.tv_add);
        }
        cart = start(MyPurchaseActivity.class, new Intent().putExtra("by", "direct"));
        assertTrue(await(() -> rows() == 5));   // three valid, the "invalid" title, one invalid
    }

    /**
     * Counts adapter items, and these include the "invalid" title row, not only courses.
     */
    private int rows() {
        return ((RecyclerView) cart.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    private View row(int position) {
        RecyclerView list = cart.findViewById(R.id.recycler);
        // Scrolling first lets an off-screen row be bound, so the holder lookup below can return
        // it.
        list.scrollToPosition(position);
        // after a data change the rows are bound again at the next frame: wait for it
        assertTrue(await(() -> !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tick(int position) {
        row(position).findViewById(R.id.iv_check).performClick();
        AppRunner.idle();
    }

    @Test
    public void selectDeleteCheckOutWithCouponAndPay() throws Exception {
        tick(1);
        tick(2);
        // Rows 1 and 2 are courses 115 and 116: ¥100 + ¥110 = ¥210.00, with the ¥49 course at row
        // 0 left unticked.
        assertEquals("¥210.00", text(cart, R.id.tv_money));
        assertEquals("结算(2)", text(cart, R.id.tv_statement));
        ((View) findText(row(1), "删除").getParent()).performClick();   // swipe menu of course 115
        assertTrue(await(() -> rows() == 4));
        // Deleting a row also clears the ticks: 116 was ticked but the total is now ¥0.00.
        assertEquals("¥0.00", text(cart, R.id.tv_money));
        tick(1);
        // After the delete, row 1 holds course 116 alone: ¥110.00.
        assertEquals("¥110.00", text(cart, R.id.tv_money));
        assertEquals("结算(1)", text(cart, R.id.tv_statement));

        click(cart, R.id.tv_statement);
        Intent settle = awaitNext(cart);
        assertEquals(PurchasePaymentActivity.class.getName(), settle.getComponent().getClassName());
        Activity checkout = follow(settle);
        assertTrue(await(() -> "¥110.00".equals(text(checkout, R.id.tv_payment_money))));
        assertEquals("小明", text(checkout, R.id.tv_name));
        click(checkout, R.id.tv_discount);
        PopupWindow popup = org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        View coupons = popup.getContentView();
        AppRunner.idle();
        ((View) findText(coupons, "满100元减20元").getParent()).findViewById(R.id.iv_check).performClick();
        coupons.findViewById(R.id.btn_complete).performClick();
        AppRunner.idle();
        // The coupon takes 20 off the 110 total, leaving ¥90.00.
        assertEquals("¥90.00", text(checkout, R.id.tv_payment_money));

        click(checkout, R.id.iv_alipay);
        String before = Shop.lastOrderNo();
        click(checkout, R.id.tv_payment);
        // A changed last order number shows that tapping pay created a new order.
        assertTrue(await(() -> !Shop.lastOrderNo().equals(before)));
        AppRunner.awaitToast();   // the Alipay SDK's answer: no Alipay app or network here
        Shop.markPaid(Shop.lastOrderNo());   // throws unless the order was left unpaid
        Activity again = start(MyPurchaseActivity.class, new Intent().putExtra("by", "direct"));
        // Three rows remain: 102, the invalid title and 112, since 115 was deleted and 116 was
        // paid for.
        assertTrue(await(() -> ((RecyclerView) again.findViewById(R.id.recycler)).getAdapter().getItemCount() == 3));
    }

    @Test
    public void selectAllTotalsTheValidCoursesAndUntickingOneKeepsTheOthers() {
        CheckBox all = cart.findViewById(R.id.checkbox);
        all.performClick();
        AppRunner.idle();
        // Select-all sums only the three valid courses: 49 + 100 + 110 = 259. The off-sale 112 is
        // not counted.
        assertEquals("¥259.00", text(cart, R.id.tv_money));
        assertEquals("结算(3)", text(cart, R.id.tv_statement));
        tick(0);
        // Unticking row 0, the ¥49 course, leaves 100 + 110 = 210.
        assertEquals("¥210.00", text(cart, R.id.tv_money));
        assertEquals("结算(2)", text(cart, R.id.tv_statement));
        // Unticking any one row clears the select-all box, and ticking it back checks the box
        // again.
        assertTrue(!all.isChecked());
        tick(0);
        assertTrue(all.isChecked());
        assertEquals("¥259.00", text(cart, R.id.tv_money));
    }

    @Test
    public void aCartLoadedAgainStartsWithNothingTicked() {
        cart.findViewById(R.id.checkbox).performClick();
        AppRunner.idle();
        assertEquals("结算(3)", text(cart, R.id.tv_statement));
        // coming back to the screen loads the cart again, its rows unticked
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(cart);
        AppRunner.idle();
        // The resumed screen shows ¥0.00 and 结算(0) even though all three were ticked before.
        assertEquals("¥0.00", text(cart, R.id.tv_money));
        assertEquals("结算(0)", text(cart, R.id.tv_statement));
    }
}
