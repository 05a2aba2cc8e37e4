/*
 * Follows the home tab's "视频课程" entry to the video course list. It filters the list down to course
 * 301 by subject and type tabs, and opens its details. There it checks that a locked lesson is
 * refused with a toast and the free one plays. It then checks that buying through Alipay records
 * an unpaid order, that sharing to WeChat reports success, and that collecting twice takes the
 * count down by one and back. row waits until a position is laid out, select waits for a tab to
 * exist before choosing it, and popup reads the latest popup window.
 */
package com.lorsario.melveto.ui.video;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.VideoAdapter;
import com.lorsario.melveto.backend.Shop;
import com.lorsario.melveto.ui.splash.SplashActivity;
import com.lorsario.melveto.ui.video.fragment.CatalogueFragment;
import com.lorsario.melveto.ui.video.fragment.IntroduceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * From the home tab's "视频课程" entry, list and filter video courses, open one, play, buy, share and collect.
 * On the start command's phone screen, where the catalogue shows its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoLessonActivityTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        // Every media source reports a 60,000 ms duration with no preparation delay, so the player
        // can reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    private static int rows(RecyclerView list) {
        // A list with no adapter yet counts as zero rows, so await can poll before the adapter is
        // set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The item view of a row, once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        // The message carries the list's size, so a list that was never given room shows as 0x0.
        assertTrue("row " + position + " not laid out (list " + list.getWidth() + "x" + list.getHeight() + ")",
                await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PopupWindow popup() {
        return Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
    }

    private static void select(Activity screen, int tabs, int index) {
        TabLayout row = screen.findViewById(tabs);
        // Tabs may be added after loading, so this waits for the index to exist before selecting
        // it.
        assertTrue(await(() -> row.getTabCount() > index));
        row.getTabAt(index).select();
        AppRunner.idle();
    }

    @Test
    public void listFilterOpenPlayFreeRefusePaidAndBuy() throws Exception {
        Activity main = follow(awaitNext(start(SplashActivity.class, new Intent())));
        assertTrue(await(() -> findText(main.getWindow().getDecorView(), "视频课程") != null));
        ((View) findText(main.getWindow().getDecorView(), "视频课程").getParent()).performClick();
        Activity list = follow(awaitNext(main));
        RecyclerView courses = list.findViewById(R.id.recycler);
        assertEquals("初一", AppRunner.text(list, R.id.tv_grade)); // the grade the main screen's mine tab saved
        assertTrue("the grade's five courses", await(() -> rows(courses) == 5));
        select(list, R.id.tab_subject, 2);  // 数学
        assertTrue(await(() -> rows(courses) == 2));
        select(list, R.id.tab_type, 1);     // 同步课
        assertTrue(await(() -> rows(courses) == 1));
        // The one course left after both filters.
        assertEquals("初一数学有理数精讲", ((VideoAdapter) courses.getAdapter()).getItem(0).getName());

        row(courses, 0).findViewById(R.id.layout_root).performClick();
        Intent open = awaitNext(list);
        assertEquals(301, open.getIntExtra("id", 0));
        Activity details = follow(open);
        // The visible buy bar shows the details have loaded.
        assertTrue(await(() -> details.findViewById(R.id.buy_bottom).getVisibility() == View.VISIBLE));
        CatalogueFragment catalogue = null;
        for (Fragment f : ((FragmentActivity) details).getSupportFragmentManager().getFragments()) {
            // Keeps the last CatalogueFragment found among the screen's fragments.
            catalogue = f instanceof CatalogueFragment ? (CatalogueFragment) f : catalogue;
        }
        RecyclerView lessons = catalogue.getView().findViewById(R.id.recycler);
        assertTrue(await(() -> rows(lessons) == 4));

        // Row 1 is a paid lesson and answers with the membership toast; row 0 is free and plays.
        row(lessons, 1).findViewById(R.id.rootLayout).performClick();
        assertEquals("购买会员后才可以观看哦", awaitToast());
        row(lessons, 0).findViewById(R.id.rootLayout).performClick();
        // The player is the first child added to player_container.
        VideoView<?> player = (VideoView<?>) ((android.view.ViewGroup) details.findViewById(R.id.player_container)).getChildAt(0);
        assertTrue("the free lesson plays", await(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING));
        // The player shows the title of the lesson being played.
        assertNotNull(findText(player, "第1讲"));

        click(details, R.id.tv_maverick_buy);
        PopupWindow pay = popup();
        assertTrue(pay.isShowing());
        String before = Shop.lastOrderNo();
        findText(pay.getContentView(), "支付宝支付").performClick();
        // Objects.equals lets the order number be null before any order exists.
        assertTrue("an unpaid order is recorded", await(() -> !java.util.Objects.equals(Shop.lastOrderNo(), before)));
        awaitToast();   // the Alipay SDK's answer: no Alipay app or network here

        click(details, R.id.iv_share);
        // Share opens a new popup, so the latest one must differ from the pay popup.
        assertTrue(await(() -> popup() != pay));
        popup().getContentView().findViewById(R.id.iv_wechat).performClick();
        assertEquals("分享成功", awaitToast());

        View introduce = null;
        for (Fragment f : ((FragmentActivity) details).getSupportFragmentManager().getFragments()) {
            introduce = f instanceof IntroduceFragment ? f.getView() : introduce;
        }
        TextView collects = introduce.findViewById(R.id.tv_collection);
        // Strips every non-digit from "N人收藏" to get N.
        int count = Integer.parseInt(collects.getText().toString().replaceAll("\\D", ""));
        introduce.findViewById(R.id.iv_collection).performClick();
        // contentEquals compares the expected String with the TextView's CharSequence.
        assertTrue("the seed's collect of 301 is cancelled", await(() -> (count - 1 + "人收藏").contentEquals(collects.getText())));
        introduce.findViewById(R.id.iv_collection).performClick();
        // A second tap collects again and restores the starting count.
        assertTrue(await(() -> (count + "人收藏").contentEquals(collects.getText())));
    }
}
