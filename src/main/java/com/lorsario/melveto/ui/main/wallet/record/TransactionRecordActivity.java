/*
 * Hosts a ViewPager holding two PaymentsFragment pages, one for each entry of titles, and links it
 * to a TabLayout so tabs and pages stay in step. The index passed to each page (0 or 1) decides
 * which record type that page requests. The presenter adds nothing of its own, and the left icon
 * closes the screen.
 */
package com.lorsario.melveto.ui.main.wallet.record;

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
import com.lorsario.melveto.ui.main.wallet.record.payment.PaymentsFragment;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecordActivity extends BaseActivity<TransactionRecordPresenter>
        implements TransactionRecordView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> mFragments;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Tab titles, income then expenses. Their order fixes each page's index, so index 0 ends up
     * requesting status 1 and index 1 requests status 2 in PaymentsFragment.
     */
    private String[] titles = new String[]{"收入", "支出"};
    /**
     * Position of the most recently selected tab, updated by the listener added in initData.
     */
    int tabIndex;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_record;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.transaction_record));
    }

    @Override
    protected void initData() {
        mFragments = new ArrayList<>(titles.length);
        for (int i = 0; i < titles.length; i++) {
            // The loop index becomes the fragment's "id" argument, which PaymentsFragment reads as
            // its type.
            mFragments.add(PaymentsFragment.newInstance(titles[i], i));
        }
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages and titles, so it must run
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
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
    protected TransactionRecordPresenter createPresenter() {
        // The presenter is built with this activity as its view.
        return new TransactionRecordPresenterImpl(this);
    }


    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        // Reached through IvLeftClickListener when the left icon is tapped.
        finish();
    }
}
