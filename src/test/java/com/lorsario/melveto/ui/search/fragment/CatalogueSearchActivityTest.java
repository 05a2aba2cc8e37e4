/*
 * Opens CatalogueSearchActivity with name 数学 and gradeId 10, and checks that its live, video and
 * lecture pages list matching courses. names finds a page's fragment by class and reads its list's
 * adapter item by item until getItem returns null. It turns each item into a name according to its
 * bean type. shows requires the video and lecture names to equal the given lists exactly, and the
 * live names to be non-empty with every entry containing the keyword. A new keyword typed into the
 * window's first EditText must then replace all three pages.
 */
package com.lorsario.melveto.ui.search.fragment;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.pojo.VideoBean;
import com.lorsario.melveto.ui.search.fragment.direct.DirectSearchFragment;
import com.lorsario.melveto.ui.search.fragment.education.EducationSearchFragment;
import com.lorsario.melveto.ui.search.fragment.video.VideoSearchFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The live, video and lecture courses matching a keyword; a new keyword reaches all three pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CatalogueSearchActivityTest {
    private CatalogueSearchActivity host;

    @Before
    public void setUp() {
        AppRunner.startBackend();
    }

    /** The names a page lists: live course name + subject, video course name, lecture name. */
    private List<String> names(Class<? extends Fragment> page) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // A fragment without a view is skipped, so a page not yet created reads as empty;
            // shows is then false and await keeps waiting.
            if (page.isInstance(f) && f.getView() != null) {
                BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.recycler)).getAdapter();
                List<String> out = new ArrayList<>();
                for (int i = 0; adapter.getItem(i) != null; i++) {
                    Object item = adapter.getItem(i);
                    // Video and lecture beans are tested first; any other item is cast to the live
                    // bean. Its subject name is appended, so a keyword found only in the subject
                    // still matches.
                    out.add(item instanceof VideoBean.VideoCurriculumListBean ? ((VideoBean.VideoCurriculumListBean) item).getName()
                            : item instanceof CourseBean.EducationChairListBean ? ((CourseBean.EducationChairListBean) item).getName()
                            : ((DirectRecommendBean.LiveCurriculumListBean) item).getName()
                            + ((DirectRecommendBean.LiveCurriculumListBean) item).getGradeCurriculumName());
                }
                return out;
            }
        }
        // No created page of that class gives an empty list.
        return new ArrayList<>();
    }

    private boolean shows(String keyword, List<String> videos, List<String> lectures) {
        List<String> live = names(DirectSearchFragment.class);
        // Live courses are checked only by keyword, not by exact names.
        return names(VideoSearchFragment.class).equals(videos) && names(EducationSearchFragment.class).equals(lectures)
                && !live.isEmpty() && live.stream().allMatch(n -> n.contains(keyword));
    }

    @Test
    public void keywordListsMatchingCoursesOfEachKindAndANewKeywordReplacesThem() {
        host = start(CatalogueSearchActivity.class, new Intent().putExtra("name", "数学").putExtra("gradeId", 10));
        assertTrue(await(() -> shows("数学", Arrays.asList("初一数学有理数精讲", "初一数学几何入门"), Arrays.asList("初中数学学习方法"))));
        RecyclerView live = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DirectSearchFragment).findFirst().get().getView().findViewById(R.id.recycler);
        // The live page's first row must be laid out before the keyword changes.
        assertTrue("the shown page lays out its rows", await(() -> live.findViewHolderForAdapterPosition(0) != null));
        // findAll fills the list with every EditText under the window, and the first one is used
        // as the search box.
        EditText box = AppRunner.findAll(host.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0);
        box.setText("英语");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> shows("英语", Arrays.asList("初一英语语法专题"), Arrays.asList("英语词汇记忆法"))));
    }
}
