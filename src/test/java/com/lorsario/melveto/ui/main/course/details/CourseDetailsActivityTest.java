/*
 * Robolectric tests of the details screen for course 101 on a 360x640 dp screen, run after signing
 * in through the splash screen. tapRow scrolls a list until a row shows the given text, then
 * clicks that row or one of its views. courseware follows a chapter's row to its
 * CourseWareDetailsActivity. The tests read the live-room and replay toasts, play a video in
 * PlaybackActivity, follow the learning report link, and download a document to external storage.
 */
package com.lorsario.melveto.ui.main.course.details;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.ui.main.course.DocumentsActivity;
import com.lorsario.melveto.ui.splash.SplashActivity;
import com.lorsario.melveto.ui.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** My live course's chapters, its live room, replays, courseware and documents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CourseDetailsActivityTest {
    /**
     * The details screen of course 101, opened fresh for each test.
     */
    private Activity details;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        // Following the splash screen's next intent completes start-up with the saved session
        // before the details screen opens.
        follow(awaitNext(start(SplashActivity.class, new Intent())));
        details = start(CourseDetailsActivity.class, new Intent().putExtra("id", 101));
    }

    /** Taps a view of the list row that shows the text, or the row itself for id 0. */
    private static void tapRow(Activity screen, String text, int viewId) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Rows may be off screen, so each pass scrolls to every position and idles to bind it.
        // await repeats the passes until some bound row shows the text.
        assertTrue("no row " + text, await(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppRunner.idle();
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && findText(h.itemView, text) != null) {
                    return true;
                }
            }
            return false;
        }));
        // The row is searched again among the holders still bound. If the search scrolled it away,
        // the error below is thrown.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && findText(h.itemView, text) != null) {
                // An id of 0 means the whole row is tapped.
                View v = viewId == 0 ? h.itemView : h.itemView.findViewById(viewId);
                // Earlier toasts are cleared, so awaitToast sees only the one this tap raises.
                ShadowToast.reset();
                v.performClick();
                AppRunner.idle();
                return;
            }
        }
        throw new AssertionError("row gone: " + text);
    }

    private Activity courseware(String chapter) throws Exception {
        tapRow(details, chapter, R.id.rl_chapter);
        Intent next = awaitNext(details);
        assertEquals(CourseWareDetailsActivity.class.getName(), next.getComponent().getClassName());
        return follow(next);
    }

    @Test
    public void liveChapterEntersTheLiveRoomWithItsJoinCode() {
        // Chapters 4 and 5 give different toasts: the first names a join code and nickname, the
        // second does not.
        tapRow(details, "第4讲", R.id.rl_chapter);
        assertEquals("直播教室不可用（参加码 S10104，昵称 小明）", awaitToast());
        tapRow(details, "第5讲", R.id.rl_chapter);
        assertEquals("直播未开始!", awaitToast());
    }

    @Test
    public void replayPlaysTheRoomOrTheVideoItsAddressNames() throws Exception {
        // Chapters 1 and 2 give different replay toasts from tv_enter. One names a room and a
        // session, the other a video id.
        AppRunner.click(courseware("第1讲"), R.id.tv_enter);
        assertEquals("回放不可用（教室 21010101，场次 1）", awaitToast());
        AppRunner.click(courseware("第2讲"), R.id.tv_enter);
        assertEquals("点播不可用（视频 3101020）", awaitToast());

        // Every media source reports a 60 s length with no preparation delay, so the player can
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Activity playback = start(PlaybackActivity.class, new Intent()
                .putExtra("url", "https://vod.example/replay/10101.mp4").putExtra("title", "正数和负数"));
        // The player is found by type anywhere under the decor view, and the first one is used.
        VideoView<?> player = AppRunner.findAll(playback.getWindow().getDecorView(), VideoView.class, new ArrayList<>()).get(0);
        assertTrue(await(player::isPlaying));
        // The title extra is shown inside the player's own view tree.
        assertTrue(findText(player, "正数和负数") != null);
    }

    @Test
    public void coursewareReportAndDocumentOfAFinishedChapter() throws Exception {
        Activity ware = courseware("第1讲");
        // as a user would, after the report's address has arrived with the screen
        assertTrue(await(() -> org.robolectric.util.ReflectionHelpers.getField(ware, "url") != null));
        tapRow(ware, "学习报告", R.id.clv);
        Intent report = awaitNext(ware);
        assertEquals(WebActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("content").contains("chapter=10101"));
        WebView page = follow(report).findViewById(R.id.webView);
        // The web screen loads inviteUrl plus the report path, with chapter 10101 and account 1001
        // as query parameters.
        assertEquals(BaseContent.inviteUrl + "report/learning?chapter=10101&accountId=1001", Shadows.shadowOf(page).getLastLoadedUrl());

        tapRow(ware, "课件", R.id.clv);
        Activity list = follow(awaitNext(ware));
        Application app = ApplicationProvider.getApplicationContext();
        // Both storage permissions are granted before the document is tapped, because the file is
        // written under external storage.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapRow(list, "第1讲课件.pdf", 0);
        Intent open = awaitNext(list);
        assertEquals(DocumentsActivity.class.getName(), open.getComponent().getClassName());
        follow(open);
        // The document's id gives the file name 501.pdf in the courseware folder.
        File doc = new File(Environment.getExternalStorageDirectory() + "/学蜗学习课件", "501.pdf");
        assertTrue("not downloaded", await(() -> doc.length() > 0));
        // ISO-8859-1 maps each byte to one char, so the first four bytes must be the PDF header.
        assertTrue(new String(Files.readAllBytes(doc.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // Then the document goes to Tencent's reader, which opens it where its X5 core is installed.
        assertTrue(Arrays.asList("如需课件请在手机存储/学蜗学习课件中查看", "暂时无法打开,请关闭应用进程重试!").contains(awaitToast()));
    }
}
