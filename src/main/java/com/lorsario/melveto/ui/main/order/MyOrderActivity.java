/*
 * Builds a tabbed order screen. initData reads two parallel resource arrays, a tab title and an
 * order status id at each index, and makes one OrderFragment for each pair. It then hands the
 * fragments and titles to a pager adapter and ties the pager to the sliding tab bar, so a tab tap
 * and a swipe both change the page. The back icon closes the screen.
 */
package com.lorsario.melveto.ui.main.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyFragmentPagerAdapter;
import com.lorsario.melveto.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements CurriculumEmptyView, OnTabSelectListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Paired with orderIds by index; the loop runs titles.length times, so orderIds needs at least
     * that many entries.
     */
    private String[] titles;
    private int[] orderIds;
    /**
     * One fragment per title, in the same order as the tabs.
     */
    private List<Fragment> mFragments;
    private MyFragmentPagerAdapter adapter;

    @Override
    protected MyOrderPresenter createPresenter() {
        return new CurriculumEmptyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.order));
    }

    @Override
    protected void initData() {
        titles = getResources().getStringArray(R.array.array_order);
        orderIds = getResources().getIntArray(R.array.array_order_id);
        mFragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            mFragments.add(OrderFragment.newInstance(titles[i], orderIds[i]));
        }
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(adapter);
        // setViewPager reads the tab labels from the pager's adapter, so the adapter must already
        // be set on the pager.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onTabSelect(int position) {
        // Keeps the pager on the tab the user tapped.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
