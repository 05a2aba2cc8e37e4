/*
 * Commission screen with two tabs. Each tab is a CommissionFragment built from a tab title and the
 * invite id at the same index in the array_invite_id resource. The ViewPager holds the fragments,
 * TabLayout takes its tabs from the pager, and the back arrow closes the screen.
 */
package com.lorsario.melveto.ui.main.mine.invite;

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

/**
 * 邀请佣金
 */

public class InviteCommissionActivity extends BaseActivity<InviteCommissionPresenter> implements InviteCommissionView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private FragmentPagerAdapter pagerAdapter;
    /**
     * The number of titles sets the number of tabs. array_invite_id needs at least as many
     * entries, or the loop below throws.
     */
    private String[] titles = new String[]{"一级邀请", "二级邀请"};
    private List<Fragment> mFragments;
    private int[] inviteIds;

    int currentTab;

    @Override
    protected void initData() {
        mFragments = new ArrayList<>(2);
        // Entry i becomes the id sent by tab i's requests.
        inviteIds = getResources().getIntArray(R.array.array_invite_id);
        for (int i = 0; i < titles.length; i++) {
            mFragments.add(CommissionFragment.newInstance(titles[i], inviteIds[i]));
        }
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Links tabs and pages both ways: selecting a tab moves the pager, and swiping selects the
        // matching tab.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        tvTitle.setText(getResources().getString(R.string.commission));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_commission;
    }

    @Override
    protected InviteCommissionPresenter createPresenter() {
        return new InviteCommissionPresenterImpl(this);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        // A back-arrow tap ends this activity.
        finish();
    }
}
