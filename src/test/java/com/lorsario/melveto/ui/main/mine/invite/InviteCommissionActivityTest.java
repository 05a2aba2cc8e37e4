/*
 * Opens the invite-commission screen with a saved session and checks its first-level tab before
 * and after a month is chosen in the date picker. The splash activity runs first and its next
 * activity is followed, so the app is logged in before InviteCommissionActivity starts. The tab
 * first shows a zero total. After the picker's year and month columns are set and confirmed, it
 * shows two rows, a new total and a masked friend title.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyCommissionAdapter;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** InviteCommissionActivity (started by intent) lists the friends invited in a month and their commission. */
@RunWith(RobolectricTestRunner.class)
public class InviteCommissionActivityTest {

    @Test
    public void firstLevelTabListsTheMonthsInvitedFriends() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        // Following the splash's next intent completes the app's start with the saved session.
        follow(awaitNext(start(SplashActivity.class, new Intent())));
        FragmentActivity invite = start(InviteCommissionActivity.class, new Intent());
        // Finds the CommissionFragment among the activity's fragments; get() throws if none is
        // attached.
        View first = invite.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommissionFragment).findFirst().get().getView();
        RecyclerView list = first.findViewById(R.id.recycler);
        // The zero total shows that the first load finished before the month is changed.
        assertTrue(await(() -> ((TextView) first.findViewById(R.id.tv_money)).getText().toString().equals("累计佣金：¥0.0")));
        first.findViewById(R.id.tv_date).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // findAll fills the given list with the dialog's NumberPicker columns, which are then
        // indexed as year first, then month.
        List<NumberPicker> columns = AppRunner.findAll(picker, NumberPicker.class, new ArrayList<>());
        // The year column counts from 1900, so 2025 - 1900 = 125 selects 2025.
        columns.get(0).setValue(2025 - 1900);
        columns.get(1).setValue(8);
        AppRunner.findText(picker, "确定").performClick();
        // The new month's data arrives as two rows, and the total changes to match.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("累计佣金：¥35.0", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        // The first row's title carries the friend's masked phone number.
        assertEquals("好友 138****0003 注册", ((MyCommissionAdapter) list.getAdapter()).getItem(0).getTitle());
    }
}
