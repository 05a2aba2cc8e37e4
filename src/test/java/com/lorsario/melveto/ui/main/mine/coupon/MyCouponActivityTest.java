/*
 * Opens the coupon screen for a logged-in account and walks its three tabs. It checks that each
 * tab's list holds exactly the expected coupon titles.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coupon tabs list the account's valid, used and expired coupons. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    @Test
    public void eachTabListsTheCouponsOfItsState() {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        MyCouponActivity coupons = start(MyCouponActivity.class, new Intent());
        TabLayout tabs = coupons.findViewById(R.id.tabLayout);
        assertEquals("未使用", tabs.getTabAt(0).getText());
        assertEquals("已过期", tabs.getTabAt(2).getText());
        ViewPager pager = coupons.findViewById(R.id.viewPager);
        // Row i holds the titles expected on tab i, so each count and each title check come from
        // the same row.
        String[][] expected = {{"满100减20", "满300减50"}, {"新人立减10"}, {"暑期立减30"}};
        for (int tab = 0; tab < 3; tab++) {
            // Selecting the tab and running idle() lets its fragment create its view before the
            // fragment's recycler is looked up.
            pager.setCurrentItem(tab);
            AppRunner.idle();
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler);
            String[] titles = expected[tab];
            // The count is awaited first, then each title is searched for in the list's views.
            assertTrue("tab " + tab, await(() -> list.getAdapter().getItemCount() == titles.length));
            for (String title : titles) {
                assertNotNull(title, findText(list, title));
            }
        }
    }
}
