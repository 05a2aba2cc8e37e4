/*
 * Shows a month's commission records in a paged list with pull-to-refresh and load-more, plus the
 * month's total. Every request goes through the presenter and is answered in commissionSuccess,
 * which replaces or appends records depending on loadingMore and ends the matching refresh
 * indicator. The month shown in tvDate is the startDate sent with each request and changes through
 * selectDate.
 */
package com.lorsario.melveto.ui.main.wallet.commission;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyCommissionAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.MyCommissionBean;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyCommissionActivity extends BaseActivity<MyCommissionPresenter> implements MyCommissionView {


    private int totalPages;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    private MyCommissionAdapter adapter;
    /**
     * Set true only by a load-more request; header refresh and month change reset it so that the
     * next success replaces the list instead of appending.
     */
    private boolean loadingMore = false;
    /**
     * Delays both refresh actions by one second; its queue is cleared in onDestroy.
     */
    private Handler handler = new Handler();
    private int currentPage = BaseContent.pageIndex;
    /**
     * Filled by commissionSuccess; this is the list given to the adapter, which is told to redraw
     * with notifyDataSetChanged.
     */
    private List<MyCommissionBean.CommissionRecordListBean> records = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_commission;
    }

    @Override
    protected MyCommissionPresenter createPresenter() {
        return new MyCommissionPresenterImpl(this);
    }

    @Override
    protected void initData() {
        // Starts on the current month in yyyy-MM form; later requests reread the month from
        // tvDate.
        String date = (new SimpleDateFormat("yyyy-MM")).format(new Date());
        tvDate.setText(date);
        mPresenter.loadCommissions(1, currentPage, 20, date);

        adapter = new MyCommissionAdapter(R.layout.item_my_commission, records);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));
        recycler.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL, R.color.colorLine, 1));
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            // Example: with totalPages 3 and currentPage 3, page 4 would exceed the total, so the
            // footer just closes without a request.
            if (currentPage + 1 > totalPages) {
                refreshLayout.onFooterRefreshComplete();
            } else {
                // Marks the pending response as a load-more so commissionSuccess appends it and
                // only then increments currentPage; a failed load leaves currentPage unchanged.
                loadingMore = true;
                mPresenter.loadCommissions(1, currentPage + 1, 20, tvDate.getText().toString());
            }
        }, 1000));
        refreshLayout.setOnHeaderRefreshListener(view -> {
            // Cleared at once, while the page reset and the request wait for the one-second delay.
            loadingMore = false;
            handler.postDelayed(() -> {
                currentPage = 1;
                mPresenter.loadCommissions(1, currentPage, 20, tvDate.getText().toString());
            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.commission));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any delayed refresh still queued so it cannot fire after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void commissionSuccess(MyCommissionBean bean) {
        totalPages = bean.getPagination();
        tvMoney.setText(getResources().getString(R.string.get_commission, bean.getTotalMoney()));
        if (loadingMore) {
            currentPage++;
            records.addAll(bean.getCommissionRecordList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            // A first load, header refresh or month change replaces all rows with the returned
            // page.
            records.clear();
            records.addAll(bean.getCommissionRecordList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_date:
                mPresenter.showDatePicker(mContext);
                break;
        }
    }

    @Override
    public void selectDate(String formatMonth) {
        tvDate.setText(formatMonth);
        // 切换月份后从第一页重新加载
        loadingMore = false;
        // currentPage is reset too, so a later load-more asks for the page after the first one of
        // the new month.
        currentPage = BaseContent.pageIndex;
        mPresenter.loadCommissions(1, BaseContent.pageIndex, 20, formatMonth);
    }
}
