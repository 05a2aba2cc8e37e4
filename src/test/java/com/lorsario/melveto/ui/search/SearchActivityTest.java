/*
 * setUp enters the main screen from the splash with a saved session, switches to the rb_course tab
 * and taps tv_screen to reach SearchActivity. searchFor types a keyword, fires the keyboard's
 * search action and returns the intent that follows. confirmPopup presses tv_confirm on the latest
 * popup and idles. The first test checks results for two keywords, a replay toast, and deleting
 * one history tag and then the whole history. The second test takes the NotificationService start
 * recorded during setUp, creates that service, checks notification 1 and where its tap leads, and
 * destroys it.
 */
package com.lorsario.melveto.ui.search;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CourseListAdapter;
import com.lorsario.melveto.receiver.NotificationService;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/** Searching my lessons with a search history, and the notification service it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchActivityTest {
    private Activity search;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        Activity main = follow(awaitNext(start(SplashActivity.class, new Intent())));
        main.findViewById(R.id.rb_course).performClick();
        AppRunner.idle();
        main.findViewById(R.id.tv_screen).performClick();
        search = follow(awaitNext(main));
        assertEquals(SearchActivity.class, search.getClass());
    }

    private Intent searchFor(String keyword) {
        EditText box = search.findViewById(R.id.center_edt);
        box.setText(keyword);
        // Firing IME_ACTION_SEARCH on the box takes the same path as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first test follows this intent to the results screen; the later call only needs the
        // keyword saved to history.
        return awaitNext(search);
    }

    private void confirmPopup() {
        PopupWindow popup = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        AppRunner.idle();
    }

    @Test
    public void searchSavesHistoryAndListsMatchingLessonsWithTheirActions() throws Exception {
        Activity results = follow(searchFor("数学"));
        RecyclerView list = results.findViewById(R.id.recycler);
        CourseListAdapter adapter = (CourseListAdapter) list.getAdapter();
        // Waits for the first item to load. The loops stop at the first null item, so they walk
        // the loaded items without a count.
        assertTrue(await(() -> adapter.getItem(0) != null));
        int replay = -1;
        for (int i = 0; adapter.getItem(i) != null; i++) {
            assertTrue(adapter.getItem(i).getTeacherCurriculumName().contains("数学"));
            // Keeps the index of the lesson with that exact name; if several match, the last one
            // wins.
            replay = adapter.getItem(i).getTeacherCurriculumName().equals("一对一数学：相反数") ? i : replay;
        }
        list.scrollToPosition(replay);
        AppRunner.idle();
        View watch = list.findViewHolderForAdapterPosition(replay).itemView.findViewById(R.id.tv_live);
        watch.performClick();
        // The toast names classroom 97005 and session 2 of that lesson.
        assertEquals("回放不可用（教室 97005，场次 2）", awaitToast());
        // A new keyword typed on the results screen searches again.
        EditText box = results.findViewById(R.id.center_edt);
        box.setText("物理");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The adapter read here is the one taken before, so a first item containing 物理 shows its
        // contents were replaced.
        assertTrue(await(() -> adapter.getItem(0) != null && adapter.getItem(0).getTeacherCurriculumName().contains("物理")));
        for (int i = 0; adapter.getItem(i) != null; i++) {
            assertTrue(adapter.getItem(i).getTeacherCurriculumName().contains("物理"));
        }

        searchFor("英语");
        View tags = search.findViewById(R.id.flowLayout);
        // Both 英语 and 数学 must appear as history tags; 数学 comes from the first search.
        assertTrue(await(() -> findText(tags, "英语") != null && findText(tags, "数学") != null));
        // A long press asks, through a popup, to delete that one tag; the 英语 tag must survive it.
        findText(tags, "数学").performLongClick();
        confirmPopup();
        assertTrue(await(() -> findText(tags, "数学") == null && findText(tags, "英语") != null));
        // iv_delete asks to clear the whole history; once it is confirmed the rl_delete row is
        // hidden.
        search.findViewById(R.id.iv_delete).performClick();
        AppRunner.idle();
        confirmPopup();
        assertTrue(await(() -> findText(tags, "英语") == null));
        assertEquals(View.GONE, search.findViewById(R.id.rl_delete).getVisibility());
    }

    @Test
    public void notificationServiceItStartsPostsTheNotice() {
        Application app = ApplicationProvider.getApplicationContext();
        // Takes the earliest service start recorded so far, which setUp's screens caused.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        // create runs the service's onCreate; the notification may be posted later, so the check
        // below waits for it.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, started).create();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(await(() -> Shadows.shadowOf(manager).getNotification(1) != null));
        Notification notice = Shadows.shadowOf(manager).getNotification(1);
        assertEquals("来这领取你的体力了", Shadows.shadowOf(notice).getContentText());
        Intent tap = Shadows.shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(SearchActivity.class.getName(), tap.getComponent().getClassName());
        service.destroy();
        // Null shows no further service start was requested, even after destroy.
        assertNull(Shadows.shadowOf(app).getNextStartedService());
    }
}
