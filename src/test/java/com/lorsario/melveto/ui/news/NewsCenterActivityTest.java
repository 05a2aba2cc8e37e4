/*
 * Drives the notice centre against the backend that AppRunner starts at the top of each test. The
 * first test follows the splash screen into the main screen with a saved session. It reads the
 * bell badge's count through reflection, opens the notice centre, checks where the first two
 * notices lead, and checks that the badge reaches zero once the centre is closed. The second test
 * opens the centre directly, cuts the presenter off and pulls to refresh, then checks the error
 * toast and that the refresh view's state is back to 0.
 */
package com.lorsario.melveto.ui.news;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.main.course.details.CourseDetailsActivity;
import com.lorsario.melveto.ui.splash.SplashActivity;
import com.lorsario.melveto.ui.web.WebViewActivity;
import com.lorsario.melveto.widget.badge.BadgeView;
import com.melveto.refresh.UltimateRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's bell opens the notice centre; notices open their page or course; the badge follows. */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterActivityTest {

    /**
     * Reads BadgeView's private badgeNum from the iv_news view. A missing field or refused access
     * becomes an AssertionError, so the test fails instead of reading some default count.
     */
    private static int badge(Activity main) {
        try {
            java.lang.reflect.Field count = BadgeView.class.getDeclaredField("badgeNum");
            count.setAccessible(true);
            return count.getInt(main.findViewById(R.id.iv_news));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void bellOpensNoticesWhichOpenTheirPageOrCourseAndTheBadgeFollows() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        Activity main = follow(awaitNext(start(SplashActivity.class, new Intent())));
        // The badge starts at 2 while the list below holds 3 notices, so the later drop to 0 shows
        // the count responds to visiting the centre.
        assertTrue(await(() -> badge(main) == 2));
        click(main, R.id.iv_news);
        Activity news = follow(awaitNext(main));
        RecyclerView list = news.findViewById(R.id.recycler);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        // newest first: the activity notice (a web page), then the course notice
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        Intent page = awaitNext(news);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("<p>寒假特训营报名开启。</p>", page.getStringExtra("content"));
        // The default passed here is true, so this passes only when isUrl is present and false:
        // content is page markup, not an address.
        assertFalse(page.getBooleanExtra("isUrl", true));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
        Intent course = awaitNext(news);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("id", 0));
        click(news, R.id.iv_left);
        // Leaving the centre with the back arrow is what brings the main screen's badge from 2 to
        // 0.
        assertTrue(await(() -> badge(main) == 0));
    }

    @Test
    public void aReloadThatFailsEndsThePullSoTheNextCanStart() {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        NewsCenterActivity news = start(NewsCenterActivity.class, new Intent());
        assertTrue(await(() -> AppRunner.rows(news) == 3));
        AppRunner.cutOff(news.mPresenter);
        AppRunner.pull(news, 400);
        assertEquals("网络连接错误,请检查网络", AppRunner.awaitToast());
        // The refresh view's private state must be 0 again after the failed reload; otherwise a
        // later pull could not begin.
        assertEquals(0, AppRunner.field(news.findViewById(R.id.refreshLayout), UltimateRefreshView.class, "state"));
    }
}
