/*
 * Tests of the lecturer and assistant homepages opened from the teacher names on a live course's
 * details screen. setUp starts the backend and logs in. details opens a course and waits for its
 * teacher name, list finds a tab fragment's recycler, and dynamic finds a post by id in the
 * dynamics adapter. The main test walks a lecturer's page through following, liking, commenting
 * from the reply bar, sharing and the comments screen, checking the counts the server returns
 * after each reload. Another rebinds a dynamics row to check that its pictures are cleared, and
 * the last opens an assistant's page.
 */
package com.lorsario.melveto.ui.lecture.home;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.LecturerDynamicAdapter;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.ui.lecture.dynamic.DynamicCommentsActivity;
import com.lorsario.melveto.ui.lecture.dynamic.LecturerDynamicFragment;
import com.lorsario.melveto.ui.lecture.lesson.LecturerLiveLessonFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The teachers of a live course's details open their homepages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LecturerHomepageActivityTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
    }

    private static Activity details(int courseId) {
        Activity details = start(DirectDetailsActivity.class, new Intent().putExtra("id", courseId).putExtra("isClick", false));
        // A non-empty teacher name shows that the course has loaded.
        assertTrue(await(() -> ((TextView) details.findViewById(R.id.tv_teacher_name)).length() > 0));
        return details;
    }

    private static RecyclerView list(Activity home, Class<? extends Fragment> tab) {
        // Scans the homepage's attached fragments for an instance of the tab class; if none is
        // attached it throws an AssertionError naming the tab.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static LecturerHomeBean.TeacherDynamicResultVOListBean dynamic(RecyclerView dynamics, int id) {
        LecturerDynamicAdapter adapter = (LecturerDynamicAdapter) dynamics.getAdapter();
        // Walks the items until getItem returns null and returns null when no post matches, which
        // await treats as not loaded yet.
        for (int i = 0; adapter.getItem(i) != null; i++) {
            if (adapter.getItem(i).getTeacherDynamicId() == id) {
                return adapter.getItem(i);
            }
        }
        return null;
    }

    @Test
    public void lecturerShowsProfileCoursesDynamicsAndIsFollowed() throws Exception {
        // Course 113's teacher is 王老师, whose page has 17 live lessons and posts 301 and 302.
        Activity details = details(113);
        click(details, R.id.tv_teacher_name);
        Activity home = follow(awaitNext(details));
        assertTrue(await(() -> "王老师".equals(text(home, R.id.tv_name))));
        assertEquals("1人关注", text(home, R.id.tv_attention));
        RecyclerView live = list(home, LecturerLiveLessonFragment.class);
        assertTrue(await(() -> live.getAdapter().getItemCount() == 17 && live.findViewHolderForAdapterPosition(0) != null));
        RecyclerView dynamics = list(home, LecturerDynamicFragment.class);
        assertTrue(await(() -> dynamic(dynamics, 302) != null));
        // Post 302 already has one comment on the server.
        assertEquals(1, dynamic(dynamics, 302).getCommentNum());

        // Following raises the count from 1 to 2 and relabels the button.
        click(home, R.id.tv_follow);
        assertTrue(await(() -> "2人关注".equals(text(home, R.id.tv_attention))));
        assertEquals("已关注", text(home, R.id.tv_follow));

        // like the first dynamic, then comment on it through the reply bar
        dynamics.scrollToPosition(0);
        AppRunner.idle();
        View row = dynamics.findViewHolderForAdapterPosition(0).itemView;
        // Posts are newest first, so 301 sits at position 0.
        assertEquals("newest first", 301, ((LecturerDynamicAdapter) dynamics.getAdapter()).getItem(0).getTeacherDynamicId());
        row.findViewById(R.id.iv_like).performClick();
        // The message icon opens the activity's reply bar for that post.
        row.findViewById(R.id.iv_message).performClick();
        AppRunner.idle();
        EditText reply = home.findViewById(R.id.edt_reply);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_reply).getVisibility());
        reply.setText("听懂了");
        // The send action submits the reply, after which the dynamics reload from the server.
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue("the dynamics reload with the comment", await(() -> dynamic(dynamics, 301).getCommentNum() == 1));
        assertEquals("the like is kept by the server", 1, dynamic(dynamics, 301).getLikeStatus());
        assertEquals(2, dynamic(dynamics, 301).getLikeNum());

        // share the dynamic; then all of its comments, on their own screen
        AppRunner.idle();
        // The row is fetched again because the reload may have bound a different holder at
        // position 0.
        View first = dynamics.findViewHolderForAdapterPosition(0).itemView;
        // Clears earlier toasts so awaitToast sees only the share toast.
        ShadowToast.reset();
        first.findViewById(R.id.iv_share).performClick();
        assertEquals("分享成功", AppRunner.awaitToast());
        AppRunner.findText(first, "查看全部评论").performClick();
        Intent all = awaitNext(home);
        assertEquals(DynamicCommentsActivity.class.getName(), all.getComponent().getClassName());
        Activity comments = follow(all);
        assertTrue(await(() -> AppRunner.rows(comments) == 1));
        // The row shows the commenter's nickname and the text, joined by a full-width colon.
        assertEquals("小明：听懂了", text(AppRunner.row(comments, R.id.recycler, 0), android.R.id.text1));
    }

    @Test
    public void aDynamicRowReusedForAPostWithoutPicturesShowsNone() throws Exception {
        Activity details = details(113);
        click(details, R.id.tv_teacher_name);
        RecyclerView dynamics = list(follow(awaitNext(details)), LecturerDynamicFragment.class);
        assertTrue(await(() -> dynamic(dynamics, 302) != null && dynamics.findViewHolderForAdapterPosition(0) != null));
        // The holder is kept so the same views can be bound again for another post.
        RecyclerView.ViewHolder row = dynamics.findViewHolderForAdapterPosition(0);
        ViewGroup pictures = row.itemView.findViewById(R.id.layout_nine_grid);
        assertEquals("post 301 has one picture", 1, pictures.getChildCount());
        // the list binds the row again for the next post (302, no pictures), as on scrolling
        ((LecturerDynamicAdapter) dynamics.getAdapter()).onBindViewHolder((BaseViewHolder) row, 1);
        // Binding post 302, which has no pictures, must empty the grid that held post 301's one
        // picture.
        assertEquals(0, pictures.getChildCount());
    }

    @Test
    public void assistantShowsProfile() throws Exception {
        // Course 102's assistant is 赵老师.
        Activity details = details(102);
        click(details, R.id.tv_assistant_name);
        Intent next = awaitNext(details);
        assertEquals(AssistantHomepageActivity.class.getName(), next.getComponent().getClassName());
        Activity home = follow(next);
        assertTrue(await(() -> "赵老师".equals(text(home, R.id.tv_name))));
        // The assistant's page shows the 助教 position.
        assertEquals("助教", text(home, R.id.tv_position));
    }
}
