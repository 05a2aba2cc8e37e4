/*
 * Shows one month of commission records for one direction, income or expenses, with pull-down
 * refresh and pull-up paging. Type 0 maps to request status 1 and any other type maps to status 2,
 * while the month comes from tvDate. Each request goes through the presenter, and its reply
 * arrives in commissionSuccess or showError. loadingMore tells commissionSuccess whether a reply
 * is a next page to append or a first page that replaces records. pageIndex and totalPages bound
 * pull-up paging, and onDestroy clears delayed loads.
 */
package com.lorsario.melveto.ui.main.wallet.record.payment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyCommissionAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.MyCommissionBean;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentsFragment extends BaseFragment<PaymentsPresenter> implements PaymentsView {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    /**
     * Read from the "id" argument: 0 for the first tab, any other value for the second.
     */
    private int type;
    private String title;

    /**
     * True while the pending request is a pull-up for the next page; pull-down and choosing a
     * month clear it.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * Page last loaded. A successful pull-up advances it; pull-down refresh and choosing a month
     * reset it.
     */
    private int pageIndex = BaseContent.pageIndex;
    /**
     * Backing list handed to the adapter. It is only cleared or appended to, never replaced, so
     * notifyDataSetChanged is enough to redraw it.
     */
    private List<MyCommissionBean.CommissionRecordListBean> records = new ArrayList<>();
    private MyCommissionAdapter adapter;
    /**
     * Page count from the latest reply, used to stop pull-up once the last page is loaded.
     */
    private int totalPages;

    /**
     * Puts title and index in the arguments, and onCreate reads them back.
     */
    public static PaymentsFragment newInstance(String title, int index) {
        PaymentsFragment fragment = new PaymentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("id", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void commissionSuccess(MyCommissionBean data) {
        // getPagination is read as the total number of pages for the current month and type.
        totalPages = data.getPagination();
        tvMoney.setText(getResources().getString(R.string.get_commission, data.getTotalMoney()));
        // Set by a pull-up. Without it the reply is treated as a first page.
        if (loadingMore) {
            // Moves pageIndex to the page just appended, for example from 1 to 2.
            pageIndex++;
            records.addAll(data.getCommissionRecordList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            // A refresh, a first load or a new month replaces every row.
            records.clear();
            records.addAll(data.getCommissionRecordList());
            refreshLayout.onHeaderRefreshComplete();
        }
        // Runs on both paths so the list redraws after rows are appended or replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(View view) {
        adapter = new MyCommissionAdapter(R.layout.item_my_commission, records);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置为垂直布局，这也是默认的
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        // Shows the no-data layout while records is empty, for example for a month with no
        // entries.
        adapter.setEmptyView(R.layout.view_nodata, recycler);

        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        recycler.addItemDecoration(new DividerItemDecoration(mContext,
                1, R.color.colorLine, 1));

        //上拉加载
        refreshLayout.setOnFooterRefreshListener(refresh -> {
            // Runs one second later through handler, and onDestroy drops any run still pending.
            handler.postDelayed(() -> {
                // With totalPages 3 and pageIndex 3, 4 > 3 so the footer just closes; with
                // pageIndex 2, page 3 is requested.
                if (pageIndex + 1 > totalPages) {
                    refreshLayout.onFooterRefreshComplete();
                } else {
                    // Set before the request so commissionSuccess appends the reply.
                    loadingMore = true;
                    // The page number advances only when the response arrives.
                    if (type == 0) {
                        // Requests 20 rows of status 1 or 2 for the month currently shown in
                        // tvDate.
                        mPresenter.loadCommission(1, pageIndex + 1, 20, tvDate.getText().toString());
                    } else {
                        mPresenter.loadCommission(2, pageIndex + 1, 20, tvDate.getText().toString());
                    }
                }
            }, 1000);
        });
        //下拉刷新
        refreshLayout.setOnHeaderRefreshListener(refresh -> {
            // Cleared so the refreshed reply replaces the list instead of extending it.
            loadingMore = false;
            handler.postDelayed(() -> {
                // Refresh always restarts at page 1, which commissionSuccess does not change on
                // this path.
                pageIndex = 1;
                if (type == 0) {
                    mPresenter.loadCommission(1, pageIndex, 20, tvDate.getText().toString());
                } else {
                    mPresenter.loadCommission(2, pageIndex, 20, tvDate.getText().toString());
                }
            }, 1000);
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_record_recycler;
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Gives yyyy-MM, the same month form that later requests read back from tvDate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        //收入与支出明细，共用一个接口
        if (type == 0) {
            // The first load uses the current month and pageIndex's starting value. loadingMore is
            // false, so the reply fills an empty list.
            mPresenter.loadCommission(1, pageIndex, 20, sdf.format(new Date()));
        } else {
            mPresenter.loadCommission(2, pageIndex, 20, sdf.format(new Date()));
        }
        // tvDate holds the month that pull-down and pull-up requests later send.
        tvDate.setText(sdf.format(new Date()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0 and the page requests status 1.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            type = getArguments().getInt("id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes delayed loads still queued so none runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected PaymentsPresenter createPresenter() {
        return new PaymentsPresenterImpl(this);
    }


    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        // Opens the year-and-month picker; the chosen month comes back through selectDate.
        mPresenter.showDatePicker(mContext);
    }

    @Override
    public void selectDate(String date) {
        tvDate.setText(date);
        // a new month starts again from the first page
        loadingMore = false;
        // Keeps pageIndex equal to the page requested below, so the next pull-up asks for the page
        // after it.
        pageIndex = BaseContent.pageIndex;
        if (type == 0) {
            mPresenter.loadCommission(1, BaseContent.pageIndex, 20, date);
        } else {
            mPresenter.loadCommission(2, BaseContent.pageIndex, 20, date);
        }

    }
}
