/*
 * Checks the member screen reached from the mine tab, its class-hour record with pull-to-refresh,
 * the level rules screen, and how the minutes left are shown. The mine tab stores memberLevel in
 * preferences once its data has loaded, and the first test waits for that before opening the
 * member screen. The second test stores "90" but passes "0.9" in the intent, and expects 90
 * minutes with no decimals. That matches the stored value rather than the extra, which as hours
 * would be 54 minutes.
 */
package com.lorsario.melveto.ui.main.mine.member;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.prefs;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab's member icon opens MemberActivity (level and minutes left to the next
 * level), whose rules link lists the levels with the caller's own marked. The hours used and the
 * class-hour record come from the lessons stand-in (api/curriculum/*).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    @Test
    public void memberScreenShowsLevelAndMinutesLeftAndTheRules() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        Activity main = follow(awaitNext(start(SplashActivity.class, new Intent())));
        click(main, R.id.rb_mine);
        // memberLevel in preferences marks that the mine tab has loaded, so the member icon is
        // clicked only after that.
        assertTrue(await(() -> prefs().contains("memberLevel")));
        click(main, R.id.iv_member);
        Intent open = awaitNext(main);
        // upgradeMember travels as a string of hours; 1.5 matches the 90.00 minutes asserted below
        // (1.5 × 60).
        assertEquals("1.5", open.getStringExtra("upgradeMember"));
        Activity member = follow(open);
        assertEquals("普通会员", ((TextView) member.findViewById(R.id.tv_current_level)).getText().toString());
        // The next level up is shown beside the current one.
        assertEquals("白银会员", ((TextView) member.findViewById(R.id.tv_up_level)).getText().toString());
        assertEquals("90.00分钟", ((TextView) member.findViewById(R.id.tv_upgradeMember)).getText().toString());
        // the class-hour record: one page of 7 rows
        RecyclerView record = member.findViewById(R.id.recycler);
        assertTrue(await(() -> record.getAdapter().getItemCount() == 7));
        // pulled down, the record loads again and replaces its rows
        int[] changes = {0};
        // The one-element array lets the anonymous observer count onChanged calls, since a
        // captured local must be effectively final.
        record.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // The drag is applied to the list's parent view, not to the list.
        AppRunner.drag((View) record.getParent(), 400);
        assertTrue(await(() -> changes[0] > 0));
        // The reload replaces rows rather than appending them, so the count is still 7 after
        // onChanged fires.
        assertEquals(7, record.getAdapter().getItemCount());
        click(member, R.id.tv_member_rules);
        Activity rules = follow(awaitNext(member));
        RecyclerView levels = rules.findViewById(R.id.recycler);
        // Five levels are listed. Only the caller's level, at position 0 here, shows
        // tv_presentLevel, and position 1 hides it.
        assertTrue(await(() -> levels.getAdapter().getItemCount() == 5));
        View first = levels.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("普通会员", ((TextView) first.findViewById(R.id.tv_member_brief)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_presentLevel).getVisibility());
        assertEquals(View.GONE, levels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_presentLevel).getVisibility());
    }

    @Test
    public void wholeMinutesLeftAreShownAsStored() {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        // commit writes synchronously, so the value is stored before the activity reads it.
        prefs().edit().putString("upgradeMember", "90").commit();
        Activity member = start(MemberActivity.class, new Intent().putExtra("upgradeMember", "0.9"));
        assertEquals("90分钟", ((TextView) member.findViewById(R.id.tv_upgradeMember)).getText().toString());
    }
}
