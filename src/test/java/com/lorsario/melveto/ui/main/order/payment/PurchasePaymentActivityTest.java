/*
 * Tests PurchasePaymentActivity, the checkout for cart rows. It covers the coupon popup, the back
 * button when the checkout was started from a course, and the address row that leads to
 * AddressListActivity. The choose helper opens the popup, ticks the row with the given subhead and
 * completes; the first test uses it to show that the total drops by one coupon at a time. Cart row
 * ids are read from the cart list API, so the checkout is started with whatever ids the backend
 * returns.
 */
package com.lorsario.melveto.ui.main.order.payment;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.http.ApiRetrofit;
import com.lorsario.melveto.pojo.MyPurchaseBean;
import com.lorsario.melveto.ui.main.mine.help.AddressListActivity;
import com.lorsario.melveto.ui.main.mine.help.EditAddressActivity;
import com.lorsario.melveto.ui.main.mine.help.GoodsAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;

/** The checkout's coupon choice: at most one coupon, the total drops by it, tapping it again drops it. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePaymentActivityTest {

    /** Opens the coupon popup, taps the box of the coupon with this subhead and "complete". */
    private static void choose(PurchasePaymentActivity checkout, String subhead) {
        // Ticks every row whose text matches the subhead, scrolling each row into view first
        // because off-screen rows have no view holder; if no row matches, nothing is ticked and
        // the popup still completes.
        click(checkout, R.id.tv_discount);
        View popup = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        RecyclerView coupons = popup.findViewById(R.id.recycler);
        for (int i = 0; i < coupons.getAdapter().getItemCount(); i++) {   // the popup is short: scroll to each row
            coupons.scrollToPosition(i);
            AppRunner.idle();
            View row = coupons.findViewHolderForAdapterPosition(i).itemView;
            if (findText(row, subhead) != null) {
                row.findViewById(R.id.iv_check).performClick();
            }
        }
        popup.findViewById(R.id.btn_complete).performClick();
        // Lets the screen apply the choice before the caller reads the total.
        AppRunner.idle();
    }

    @Test
    public void oneCouponAtATimeTakenOffTheTotal() {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        // Adds course 107, so the cart then holds two valid rows.
        ApiRetrofit.getInstance().getApiService().addCart(Collections.singletonMap("ids", (Object) 107)).blockingFirst();
        StringBuilder ids = new StringBuilder();
        for (MyPurchaseBean.ValidCartsListBean row : ApiRetrofit.getInstance().getApiService()
                .cartList(new HashMap<>()).blockingFirst().getData().getValidCartsList()) {
            // Joins the ids with commas and no leading comma: the first append adds an empty
            // string and each later one adds a comma, giving "a,b".
            ids.append(ids.length() == 0 ? "" : ",").append(row.getId());   // courses 102 (¥49) and 107 (¥899)
        }
        PurchasePaymentActivity checkout = start(PurchasePaymentActivity.class, new Intent().putExtra("ids", ids.toString()).putExtra("by", "home"));
        // 49 + 899 = 948.
        assertTrue(await(() -> "¥948.00".equals(text(checkout, R.id.tv_payment_money))));
        assertEquals("请选择优惠", text(checkout, R.id.tv_discount));

        choose(checkout, "满100元减20元");
        // 948 - 20 = 928.
        assertEquals("¥928.00", text(checkout, R.id.tv_payment_money));
        choose(checkout, "满300元减50元");
        // Choosing a second coupon replaces the first: 948 - 50 = 898, not 878, so only one coupon
        // applies at a time.
        assertEquals("¥898.00", text(checkout, R.id.tv_payment_money));
        assertEquals("满300元减50元", text(checkout, R.id.tv_discount));
        choose(checkout, "满300元减50元");
        // Choosing the same coupon again drops it; the total returns to 948 and the label returns
        // to the prompt.
        assertEquals("¥948.00", text(checkout, R.id.tv_payment_money));
        assertEquals("请选择优惠", text(checkout, R.id.tv_discount));
    }

    /** The checkout reached from a course's cart goes back to that course, and nothing fails on the way. */
    @Test
    public void backFromACoursesCheckoutShowsTheCourseAgain() throws Exception {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        Activity course = start(DirectDetailsActivity.class, new Intent().putExtra("id", 102).putExtra("isClick", false));
        assertTrue(await(() -> text(course, R.id.tv_title).length() > 0));
        String title = text(course, R.id.tv_title);
        // The "by" extra "direct" marks the checkout as reached from a course, which decides where
        // back goes.
        PurchasePaymentActivity checkout = start(PurchasePaymentActivity.class, new Intent().putExtra("ids", "1").putExtra("by", "direct"));
        // Toasts are reset so that only those shown on the way back are counted.
        ShadowToast.reset();
        click(checkout, R.id.iv_left);
        // The back tap starts a new course screen, and it must show the same title as the one
        // opened above.
        Activity again = follow(awaitNext(checkout));
        assertTrue(await(() -> title.equals(text(again, R.id.tv_title))));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** The checkout's address opens the account's addresses; add, edit, and a row picked is handed back. */
    @Test
    public void addressTapListsTheAddressesAndHandsThePickedOneBack() throws Exception {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        PurchasePaymentActivity checkout = start(PurchasePaymentActivity.class, new Intent().putExtra("ids", "1").putExtra("by", "home"));
        assertTrue(await(() -> "小明".equals(text(checkout, R.id.tv_name))));   // the default address
        click(checkout, R.id.clv_address);
        // Built through an ActivityController rather than follow, so the test can pause and resume
        // it after adding an address.
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class, awaitNext(checkout)).setup();
        AddressListActivity list = controller.get();
        assertEquals("广东省广州市天河区天河路1号", text(AppRunner.row(list, R.id.recycler, 0), R.id.tv_address));
        // Only the default address row shows the default marker.
        assertEquals(View.VISIBLE, AppRunner.row(list, R.id.recycler, 0).findViewById(R.id.tv_default).getVisibility());

        click(list, R.id.tv_right);
        Activity goods = follow(awaitNext(list));
        assertEquals(GoodsAddressActivity.class, goods.getClass());
        AppRunner.addAddress(goods, "王五", "13912345678", "中关村大街1号");
        assertTrue(await(goods::isFinishing));
        // After the resume the list must reach two rows, the second being the address just added.
        controller.pause().resume();
        assertTrue(await(() -> AppRunner.rows(list) == 2));
        assertEquals("王五", text(AppRunner.row(list, R.id.recycler, 1), R.id.tv_name));

        AppRunner.row(list, R.id.recycler, 1).findViewById(R.id.tv_edit).performClick();
        Intent edit = awaitNext(list);
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the row's address id, which is positive.
        assertTrue(edit.getIntExtra("id", 0) > 0);

        AppRunner.row(list, R.id.recycler, 0).performClick();
        AppRunner.idle();
        // Tapping a row finishes the list at once and hands that address back to the checkout.
        assertTrue(list.isFinishing());
        assertEquals("小明", text(checkout, R.id.tv_name));
    }
}
