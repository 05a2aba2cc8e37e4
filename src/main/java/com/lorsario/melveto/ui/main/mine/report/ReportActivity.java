/*
 * Screen that lists learning reports in a RecyclerView, with pull-to-refresh and load-more paging.
 * The toolbar setup fires the first page request. The header listener reloads from
 * BaseContent.pageIndex, and the footer listener asks for currentPage + 1 only while that does not
 * exceed totalPages. Both listeners wait one second through handler before calling the presenter.
 * getLearnReportSuccess uses loadingMore to choose between appending and replacing, then ends the
 * matching refresh, and showError toasts and ends it on failure.
 */
package com.lorsario.melveto.ui.main.mine.report;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.ReportAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.ReportBean;
import com.lorsario.melveto.utils.KeyboardVisibilityUtils;
import com.lorsario.melveto.utils.StatusBarUtils;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses LearnReportPresenter and LearnReportView, not SignPresenter and SignView from this package.
 */
public class ReportActivity extends BaseActivity<LearnReportPresenter> implements LearnReportView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    /**
     * The footer listener sets this true just before a next-page request and the header listener
     * sets it false; getLearnReportSuccess reads it to choose append or replace.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * Last page loaded successfully. It advances only when an appended page arrives, so a failed
     * load-more leaves it unchanged and the next pull asks for the same page again.
     */
    private int currentPage = BaseContent.pageIndex;
    /**
     * Page count from the latest response; it stays 0 until the first response arrives.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused EditText the soft keyboard is hidden, and the event
        // still goes to super so normal handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardVisibilityUtils.isTouchOutsideEditText(v, ev)) {
                KeyboardVisibilityUtils.hideKeyboardFromToken(ReportActivity.this, v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private List<ReportBean.PageInfoBean.Report> reports = new ArrayList<>();

    private ReportAdapter reportAdapter;

    @Override
    protected LearnReportPresenter createPresenter() {
        return new LearnReportPresenterImpl(this);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        ToastUtil.showShortCenter(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void getLearnReportSuccess(ReportBean data) {
        totalPages = data.getPageInfo().getPages();
        // Example: with currentPage 1, a footer request for page 2 sets currentPage to 2 on
        // success and appends the rows, while a header refresh clears the list first so stale rows
        // never remain.
        if (loadingMore) {
            currentPage++;
            reports.addAll(data.getPageInfo().getList());
            reportAdapter.notifyDataSetChanged();
            refreshLayout.onFooterRefreshComplete();
        } else {
            reports.clear();
            reports.addAll(data.getPageInfo().getList());
            reportAdapter.notifyDataSetChanged();
            refreshLayout.onHeaderRefreshComplete();
        }
    }

    @Override
    protected void initData() {
        reportAdapter = new ReportAdapter(R.layout.item_learn_report, reports);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(reportAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorF7F7F7, 20));
        // The adapter shows the no-data layout while reports is empty.
        reportAdapter.setEmptyView(R.layout.view_nodata, recycler);

        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));

        refreshLayout.setOnHeaderRefreshListener(view -> {
            loadingMore = false;
            // a refresh replaces the list, so it starts again from the first page
            currentPage = BaseContent.pageIndex;
            // Requests 20 items per page after a one-second delay; currentPage is read when the
            // delayed task runs.
            handler.postDelayed(() -> mPresenter.getLearnReport(String.valueOf(currentPage), String.valueOf(20)), 1000);
        });
        refreshLayout.setOnFooterRefreshListener(view -> {
            handler.postDelayed(() -> {
                // Example: with totalPages 3 and currentPage 3, the check 4 > 3 ends the footer
                // animation without sending a request.
                if (currentPage + 1 > totalPages) {
                    refreshLayout.onFooterRefreshComplete();
                    return;
                }
                loadingMore = true;
                mPresenter.getLearnReport(String.valueOf(currentPage + 1), String.valueOf(20));
            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        final int color = Color.parseColor("#FFFFFF");
        StatusBarUtils.setStatusBarColor(this, color);

        tvTitle.setText(getResources().getString(R.string.learn_report));

        // The initial load runs with loadingMore false, so its result replaces the list and
        // completes the header refresh.
        mPresenter.getLearnReport(String.valueOf(currentPage), String.valueOf(20));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed requests so none reach mPresenter after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
