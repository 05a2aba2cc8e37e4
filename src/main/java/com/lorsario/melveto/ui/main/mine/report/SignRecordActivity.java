/*
 * Shows a paged list of sign-up records with pull-down refresh and pull-up loading. records is the
 * list handed to the adapter. getSignRecordListSuccess either replaces its contents or appends a
 * page, depending on the loadingMore flag that the refresh listeners set before they call the
 * presenter. currentPage tracks the last page shown and moves forward only when an appended page
 * arrives. Leaving by the back arrow or the back key posts a DynamicBean on EventBus before
 * finishing.
 */
package com.lorsario.melveto.ui.main.mine.report;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.RecordAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.DynamicBean;
import com.lorsario.melveto.pojo.SignRecordBean;
import com.lorsario.melveto.utils.StatusBarUtils;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignRecordActivity extends BaseActivity<SignRecordPresenter> implements SignRecordView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    private RecordAdapter recordAdapter;
    /**
     * Changed in place on every response and followed by notifyDataSetChanged.
     */
    private List<SignRecordBean.Record> records = new ArrayList<>();
    /**
     * Page count from the latest response; it stays 0 until the first response arrives.
     */
    private int totalPages;
    /**
     * True while an appended page is expected. Only a pull-down resets it, so it stays true after
     * a load-more until the next refresh.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    private int currentPage = BaseContent.pageIndex;


    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void getSignRecordListSuccess(SignRecordBean signRecordBean) {
        totalPages = signRecordBean.getPages();
        // Example: with totalPages 3 and currentPage at 2, a pull-up asks for page 3, and this
        // branch moves currentPage to 3 and appends its rows. The next pull-up sees 4 > 3 and
        // makes no request.
        if (loadingMore) {
            currentPage = currentPage + 1;
            records.addAll(signRecordBean.getList());
            recordAdapter.notifyDataSetChanged();
            refreshLayout.onFooterRefreshComplete();
        } else {
            // A refresh replaces everything, so rows from later pages are dropped.
            records.clear();
            records.addAll(signRecordBean.getList());
            recordAdapter.notifyDataSetChanged();
            refreshLayout.onHeaderRefreshComplete();
        }
    }
    @Override
    protected void initData() {
        recordAdapter = new RecordAdapter(R.layout.item_sign_record, records);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(recordAdapter);
        recordAdapter.setEmptyView(R.layout.view_nodata, recycler);
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1
                , R.color.colorF7F7F7, 30));
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));
        refreshLayout.setOnHeaderRefreshListener(view -> {
            loadingMore = false;
            // 下拉刷新从第一页重新加载
            currentPage = BaseContent.pageIndex;
            // Both listeners wait one second before requesting; onDestroy removes any such pending
            // call.
            handler.postDelayed(() -> {
                mPresenter.getSignRecordList(String.valueOf(currentPage), String.valueOf(20));
            }, 1000);
        });
        refreshLayout.setOnFooterRefreshListener(view -> {
            handler.postDelayed(() -> {
                if (currentPage + 1 > totalPages) { //  基础数据 没有更多数据可请求
                    refreshLayout.onFooterRefreshComplete();
                } else {
                    loadingMore = true;
                    // currentPage is not advanced here. The success callback moves it, so a page
                    // that fails is asked for again on the next pull-up.
                    mPresenter.getSignRecordList(String.valueOf(currentPage + 1), String.valueOf(20));
                }

            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tvTitle.setText(getResources().getString(R.string.sign_record));
        // The first load runs with loadingMore false, so it fills records through the replace
        // branch and closes the header.
        mPresenter.getSignRecordList(String.valueOf(currentPage), String.valueOf(20));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed requests so none reach the presenter after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                EventBus.getDefault().post(new DynamicBean());
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back posts the same DynamicBean as the arrow before finishing. Every key, back
                // included, skips the superclass handling and returns false.
                EventBus.getDefault().post(new DynamicBean());
                finish();
                break;
        }
        return false;
    }

    @Override
    protected SignRecordPresenter createPresenter() {
        return new SignRecordPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_dynamic;
    }
}
