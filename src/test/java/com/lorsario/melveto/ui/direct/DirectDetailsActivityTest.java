/*
 * Robolectric tests of the live course details screen, run against a backend started for each
 * test. setUp logs in, opens the live course list and taps its second row. It then follows the
 * launched intent into the details screen, so every test starts once course 102's title has
 * arrived. Tests click views through AppRunner helpers and poll with await until the screen shows
 * the backend's answer. They check popup rows, collection counts, toasts and the activities
 * launched next.
 */
package com.lorsario.melveto.ui.direct;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.direct.trial.FreeTrialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

/** A course of the live list opens its details; collect, share and the free trial; a bought course's live chapter. */
@RunWith(RobolectricTestRunner.class)
public class DirectDetailsActivityTest {
    /**
     * The details screen opened in setUp; collectTogglesOnTheServer replaces it with a reopened
     * instance built from the same intent.
     */
    private Activity details;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        follow(AppRunner.login("13800000001", "123456"));   // the main screen saves the profile's nickname
        Activity list = start(DirectLessonActivity.class, new Intent());
        RecyclerView courses = list.findViewById(R.id.recycler);
        // The list fills asynchronously, so the test waits for at least two rows before it can
        // address position 1.
        assertTrue(await(() -> courses.getAdapter().getItemCount() > 1));
        // Scrolling and then idling lets the RecyclerView lay out row 1, so
        // findViewHolderForAdapterPosition does not return null.
        courses.scrollToPosition(1);
        AppRunner.idle();
        courses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_root).performClick();
        Intent next = awaitNext(list);
        // Course 102 is the one whose title, teachers, gift, service and coupons the tests below
        // expect.
        assertEquals(102, next.getIntExtra("id", 0));
        details = follow(next);
        assertTrue(await(() -> "初一英语语法专题".contentEquals(text(R.id.tv_title))));
    }

    /**
     * Reads the current text of a TextView in the details screen; the cast fails if the id belongs
     * to a view of another type.
     */
    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void showsChaptersTeachersGiftServicesAndCoupon() {
        RecyclerView chapters = details.findViewById(R.id.recycler);
        assertEquals("header + 4 chapters", 5, chapters.getAdapter().getItemCount());
        assertEquals("李老师", text(R.id.tv_teacher_name));
        assertEquals("赵老师", text(R.id.tv_assistant_name));
        assertEquals("赠送语法手册一本", text(R.id.tv_gift_name));
        assertEquals("课后答疑", text(R.id.tv_service_name));
        assertEquals("1人收藏", text(R.id.tv_collection));
        click(details, R.id.rl_discount);
        // Robolectric records the latest popup shown by the application, so the discount click
        // must have shown the coupon popup by this point.
        PopupWindow coupons = Shadows.shadowOf(details.getApplication()).getLatestPopupWindow();
        RecyclerView rows = coupons.getContentView().findViewById(R.id.recycler);
        assertEquals("the first of its usable coupons, two bundled courses, its two usable coupons", 5, rows.getAdapter().getItemCount());
    }

    @Test
    public void backBeforeTheCourseHasArrivedClosesTheScreen() {
        // reopened with no extras (as from the payment screen) while the network is down
        ActivityController<DirectDetailsActivity> early = Robolectric.buildActivity(DirectDetailsActivity.class, new Intent()).create();
        // Cuts off the presenter's network access through BaseActivity's field before start and
        // resume, so the course never arrives and back is pressed with nothing loaded.
        AppRunner.cutOff(AppRunner.field(early.get(), com.lorsario.melveto.base.BaseActivity.class, "mPresenter"));
        early.start().resume();
        AppRunner.idle();
        // The back key goes straight to onKeyDown, and it must finish the screen even without a
        // course.
        early.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(early.get().isFinishing());
        early.pause().stop().destroy();   // leaves the event bus, as the closed screen does
    }

    @Test
    public void collectTogglesOnTheServer() {
        // Collecting is stored by the server: the count goes from 1 to 2, a fresh screen from the
        // same intent reads 2 again, and a second click brings it back to 1.
        click(details, R.id.iv_collection);
        assertTrue(await(() -> "2人收藏".equals(text(R.id.tv_collection))));
        details = start(DirectDetailsActivity.class, details.getIntent());
        assertTrue("collected after reopening", await(() -> "2人收藏".equals(text(R.id.tv_collection))));
        click(details, R.id.iv_collection);
        assertTrue(await(() -> "1人收藏".equals(text(R.id.tv_collection))));
    }

    @Test
    public void sharesToWeChat() {
        click(details, R.id.iv_share);
        // The share popup appears asynchronously, so the test polls for it before reading it.
        assertTrue(await(() -> Shadows.shadowOf(details.getApplication()).getLatestPopupWindow() != null));
        PopupWindow share = Shadows.shadowOf(details.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.iv_wechat).performClick();
        assertEquals("分享成功", AppRunner.awaitToast());
    }

    @Test
    public void freeTrialPlaysTheDemo() throws Exception {
        click(details, R.id.ll_free_trial);
        Intent trial = awaitNext(details);
        assertEquals(FreeTrialActivity.class.getName(), trial.getComponent().getClassName());
        assertTrue(trial.getStringExtra("url").endsWith("/demo/102.mp4"));
        // Registers a 60 000 ms length for the demo url with ShadowMediaPlayer before the player
        // opens, so the shadow player can prepare that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(trial.getStringExtra("url")), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Activity player = follow(trial);
        // Searches the player's whole view tree for VideoView instances and uses the first one.
        VideoView<?> video = AppRunner.findAll(player.getWindow().getDecorView(), VideoView.class, new ArrayList<>()).get(0);
        assertTrue(await(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING));
    }

    @Test
    public void boughtCoursesLiveChapterEntersTheLiveRoom() {
        Activity bought = start(DirectDetailsActivity.class, new Intent().putExtra("id", 101));   // account 1001 bought it
        RecyclerView chapters = bought.findViewById(R.id.recycler);
        // A bought course hides the buy bar, and more than four rows means the header and the
        // fourth chapter are both present.
        assertTrue(await(() -> bought.findViewById(R.id.buy_bottom).getVisibility() == View.GONE && chapters.getAdapter().getItemCount() > 4));
        chapters.scrollToPosition(4);   // the header, then 第1讲..第4讲
        AppRunner.idle();
        View live = chapters.findViewHolderForAdapterPosition(4).itemView;
        assertTrue(AppRunner.findText(live, "第4讲") != null);
        live.findViewById(R.id.rl_chapter).performClick();
        // The toast carries the chapter's participation code and the nickname that the main screen
        // saved at login in setUp.
        assertEquals("直播教室不可用（参加码 S10104，昵称 小明）", AppRunner.awaitToast());
    }
}
