/*
 * Hosts the coupon screen: a tab bar over a pager holding three CouponFragment pages, one per
 * coupon category. initData builds one fragment per title, using the title's array position as the
 * category index, and links the tabs to the pager. initToolbar sets the header text, and the back
 * icon closes the activity.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyFragmentPagerAdapter;
import com.lorsario.melveto.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity<MyCouponPresenter> implements MyCouponView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The order fixes each page's category index: positions 0, 1 and 2 map to the matching cases
     * in CouponFragment.showCoupons.
     */
    private String[] titles = {"未使用", "已使用", "已过期"};
    private List<Fragment> mFragments;
    private FragmentPagerAdapter pagerAdapter;

    int selectedTab;

    @Override
    protected void initData() {
        // The loop follows titles.length, so adding a title adds a page whose index CouponFragment
        // must also handle.
        mFragments = new ArrayList<>(3);
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            mFragments.add(CouponFragment.newInstance(title, i));
        }
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager fills the tabs from the pager adapter's page titles, so it has to
        // come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Records the position of the tab just selected.
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.coupon));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected MyCouponPresenter createPresenter() {
        return new MyCouponPresenterImpl(this);
    }

    /**
     * Bound to the back icon; finish closes this screen.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
