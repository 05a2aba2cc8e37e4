/*
 * Opens AnswerStemActivity with status 0 and no backend or login, then walks the five question
 * pages of its ViewPager. Each page's views are reached through the fragment that the pager's
 * FragmentPagerAdapter returns for that index. The test clicks the next and submit buttons inside
 * the pages and waits for the pager's current item to change. This is how it shows that both
 * buttons advance the sheet by one page and stop at the last page. It also checks the page
 * content, the running clock and the toasts of the two header buttons.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.row;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.melveto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The answer sheet pages through its own questions, one AnswerItemFragment each, and moves on the broadcasts of its pages' buttons. */
@RunWith(RobolectricTestRunner.class)
public class AnswerStemActivityTest {

    private static View page(ViewPager pager, int index) {
        // The view of the fragment the adapter holds for index. The calls below read it after the
        // pager has shown that page or its neighbour.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void answerSheetPagesOnItsBroadcasts() {
        Activity sheet = start(AnswerStemActivity.class, new Intent().putExtra("status", 0));
        ViewPager pager = sheet.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("真题练习", text(sheet, R.id.tv_title));
        // The clock must show two digits, a colon and two digits, and must have moved off 00:00. A
        // clock that never ticks fails this check.
        assertTrue("the clock stands", await(() -> text(sheet, R.id.tv_clock).matches("\\d\\d:\\d\\d") && !"00:00".equals(text(sheet, R.id.tv_clock))));

        View first = page(pager, 0);
        assertEquals("单选题", text(first, R.id.tv_type));
        View option = row(first, R.id.recycler, 1);
        assertEquals("B", text(option, R.id.tv_option));
        // Option text is drawn in a WebView, so the check reads the HTML last loaded into it
        // through the Robolectric shadow.
        assertTrue(Shadows.shadowOf((WebView) option.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("6次"));
        assertEquals("多选题", text(page(pager, 1), R.id.tv_type));

        // Next and submit both advance exactly one page: 0 to 1, 1 to 2, and so on up to 4.
        first.findViewById(R.id.tv_next).performClick();
        assertTrue(await(() -> pager.getCurrentItem() == 1));
        page(pager, 1).findViewById(R.id.tv_submit).performClick();
        assertTrue(await(() -> pager.getCurrentItem() == 2));
        assertEquals("中国的首都在哪？", text(page(pager, 2), R.id.tv_content));
        // the question stands above its options
        assertTrue(page(pager, 2).findViewById(R.id.text).getBottom() <= page(pager, 2).findViewById(R.id.recycler).getTop());
        page(pager, 2).findViewById(R.id.tv_next).performClick();
        assertTrue(await(() -> pager.getCurrentItem() == 3));
        page(pager, 3).findViewById(R.id.tv_submit).performClick();
        assertTrue(await(() -> pager.getCurrentItem() == 4));
        page(pager, 4).findViewById(R.id.tv_next).performClick();
        // On the last page, next leaves the pager at index 4.
        assertTrue(await(() -> pager.getCurrentItem() == 4));

        // On this sheet, the collection and clock buttons only show toasts.
        click(sheet, R.id.rl_collection);
        assertEquals("收藏", awaitToast());
        click(sheet, R.id.rl_clock);
        assertEquals("时间计时", awaitToast());
    }
}
