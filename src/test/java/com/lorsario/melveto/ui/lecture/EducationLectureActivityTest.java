/*
 * One end-to-end test through the lecture screens. It starts at the splash screen with a saved
 * session and follows each launched intent through home's 教育讲座 entry, the lecture home, the
 * all-lectures list with its search, and lecture 405's details. On the details screen it checks
 * that playback is refused before purchase, that paying records a new order in Shop, and that
 * sharing and collecting work. After Shop.markPaid, a reopened details screen must hide its buy
 * bar. rows, row and popup read the current screen's recycler and the application's latest popup.
 */
package com.lorsario.melveto.ui.lecture;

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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.backend.Shop;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Home "教育讲座" -> lectures -> all lectures (search) -> details: refused playback, pay (unpaid until the test marks it), share, collect. */
@RunWith(RobolectricTestRunner.class)
public class EducationLectureActivityTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
        // Saves a session for the account, so the splash screen has one when it starts.
        AppRunner.saveSession("13800000001", "123456");
    }

    private static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Returns 0 while the adapter is unset, so await can poll before the list is wired up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Scrolls first so the holder gets laid out, then waits for it.
        list.scrollToPosition(position);
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PopupWindow popup(Activity screen) {
        // The latest popup recorded for the whole application, not only for this screen.
        return Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void lecturesSearchDetailsBuyAndShare() throws Exception {
        Activity main = follow(awaitNext(start(SplashActivity.class, new Intent())));
        assertTrue(await(() -> findText(main.getWindow().getDecorView(), "教育讲座") != null));
        ((View) findText(main.getWindow().getDecorView(), "教育讲座").getParent()).performClick();
        Activity home = follow(awaitNext(main));
        assertTrue("newest header + 3, hot header + 6", await(() -> rows(home) == 11));
        assertNotNull(findText(row(home, 0), "最新讲座"));
        // Position 4 is the hot header (0 is the newest header and 1 to 3 its lectures), and its
        // 全部 link opens all lectures.
        row(home, 4).findViewById(R.id.tv_all).performClick();

        Activity more = follow(awaitNext(home));
        assertTrue(await(() -> rows(more) == 6));
        EditText search = more.findViewById(R.id.edt_search);
        search.setText("亲子");
        // Fires the search action as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> rows(more) == 1));
        assertEquals("青春期亲子沟通", ((TextView) row(more, 0).findViewById(R.id.tv_title)).getText().toString());
        row(more, 0).findViewById(R.id.layoutRoot).performClick();

        Intent open = awaitNext(more);
        assertEquals(405, open.getIntExtra("id", 0));
        Activity details = follow(open);
        assertTrue(await(() -> "青春期亲子沟通".contentEquals(((TextView) details.findViewById(R.id.tv_title)).getText())));
        assertEquals(View.VISIBLE, details.findViewById(R.id.buy_bottom).getVisibility());
        // Tapping the video area before purchase gives a toast instead of playback.
        click(details, R.id.fl_title);
        assertEquals("购买后才能观看哦", awaitToast());

        click(details, R.id.tv_maverick_buy);
        PopupWindow pay = popup(details);
        assertTrue(pay.isShowing());
        // Keeps the last order number so a new order shows as a change; Objects.equals also copes
        // with null when no order exists yet.
        String before = Shop.lastOrderNo();
        pay.getContentView().findViewById(R.id.item_popup_Photo).performClick();   // 支付宝支付
        assertTrue("an unpaid order is recorded", await(() -> !java.util.Objects.equals(Shop.lastOrderNo(), before)));
        AppRunner.awaitToast();   // the Alipay SDK's answer: no Alipay app or network here

        click(details, R.id.iv_share);
        // Waits for a new popup, compared by identity with the pay popup, before using it.
        assertTrue(await(() -> popup(details) != pay));
        popup(details).getContentView().findViewById(R.id.iv_weChatMoments).performClick();
        assertEquals("分享成功", awaitToast());

        TextView collects = details.findViewById(R.id.tv_collection);
        assertEquals("0人收藏", collects.getText().toString());
        click(details, R.id.iv_collection);
        assertTrue(await(() -> "1人收藏".contentEquals(collects.getText())));

        // Marks the new order paid on the backend; reopening with the same intent must then show
        // the lecture as bought.
        Shop.markPaid(Shop.lastOrderNo());
        Activity bought = start(EducationDetailsActivity.class, open);
        assertTrue(await(() -> bought.findViewById(R.id.buy_bottom).getVisibility() == View.GONE));
    }
}
