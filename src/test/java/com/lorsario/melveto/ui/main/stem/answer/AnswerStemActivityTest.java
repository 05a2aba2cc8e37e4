package com.lorsario.melveto.ui.main.stem.answer;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.melveto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 29: the answer sheet pages through its own questions, one AnswerItemFragment each, and moves on the sheet's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class AnswerStemActivityTest {

    @Test
    public void answerSheetPagesOnItsBroadcasts() {
        Activity sheet = start(AnswerStemActivity.class, new Intent().putExtra("status", 0));
        ViewPager pager = sheet.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("真题练习", text(sheet, R.id.tv_title));
        assertTrue("the clock stands", await(() -> text(sheet, R.id.tv_clock).matches("\\d\\d:\\d\\d") && !"00:00".equals(text(sheet, R.id.tv_clock))));

        LocalBroadcastManager.getInstance(sheet).sendBroadcast(new Intent("com.answer.next"));
        assertTrue(await(() -> pager.getCurrentItem() == 1));
        LocalBroadcastManager.getInstance(sheet).sendBroadcast(new Intent("com.answer.page").putExtra("index", 4));
        assertTrue(await(() -> pager.getCurrentItem() == 4));
        LocalBroadcastManager.getInstance(sheet).sendBroadcast(new Intent("com.answer.next"));
        assertTrue(await(() -> pager.getCurrentItem() == 4));

        click(sheet, R.id.rl_collection);
        assertEquals("收藏", awaitToast());
        click(sheet, R.id.rl_clock);
        assertEquals("时间计时", awaitToast());
    }
}
