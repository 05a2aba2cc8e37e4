/*
 * Logs in through the splash screen with a saved session, then walks the Course tab to the lecture
 * page. It checks that the single bought lecture is listed and that tapping it opens details with
 * id 402 and no buy bar. Tapping the title area then puts a video player there, which must reach
 * the playing state. The media-player shadow gives every source a length, and the config fixes a
 * 360x640 dp screen so the list lays out its rows.
 */
package com.lorsario.melveto.ui.main.course.lecture;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The Course tab's "教育讲座" page lists the lectures the user bought; one opens and plays.
 * On the start command's phone screen, where the list shows its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LectureFragmentTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        // In Robolectric's MediaInfo, the arguments are a 60 000 ms duration and a zero
        // preparation delay. Without this, the shadow player has no info for the source and cannot
        // prepare it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @Test
    public void boughtLectureIsListedOpensAndPlays() throws Exception {
        // The splash, holding a saved session, starts the main screen; awaitNext returns that
        // intent and follow turns it into the running activity.
        FragmentActivity main = (FragmentActivity) follow(awaitNext(start(SplashActivity.class, new Intent())));
        click(main, R.id.rb_course);
        assertTrue(await(() -> main.findViewById(R.id.rb_lecture) != null));
        click(main, R.id.rb_lecture);
        // A one-element array lets the lambda keep its find across polls. The search looks one
        // level down, through the child fragments of each top fragment, and keeps the last
        // LectureFragment seen. The wait also requires the fragment's view, since the list is
        // looked up inside it.
        LectureFragment[] page = new LectureFragment[1];
        assertTrue(await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    page[0] = child instanceof LectureFragment ? (LectureFragment) child : page[0];
                }
            }
            return page[0] != null && page[0].getView() != null;
        }));
        RecyclerView list = page[0].getView().findViewById(R.id.recycler);
        // Waits until row 0 is bound and holds its title view. Until then
        // findViewHolderForAdapterPosition returns null and reading the row would throw.
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title) != null));
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("初中数学学习方法", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.findViewById(R.id.layoutRoot).performClick();

        // The row click starts the details activity; its intent must carry lecture id 402, where 0
        // means the extra is missing.
        Intent open = awaitNext(main);
        assertEquals(402, open.getIntExtra("id", 0));
        Activity details = follow(open);
        assertTrue(await(() -> "初中数学学习方法".contentEquals(((TextView) details.findViewById(R.id.tv_title)).getText())));
        assertEquals("bought: no buy bar", View.GONE, details.findViewById(R.id.buy_bottom).getVisibility());
        click(details, R.id.fl_title);
        // Clicking the title frame makes the player its first child, so the cast reads child 0
        // only after that click.
        VideoView<?> player = (VideoView<?>) ((ViewGroup) details.findViewById(R.id.fl_title)).getChildAt(0);
        assertTrue(await(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING));
    }
}
