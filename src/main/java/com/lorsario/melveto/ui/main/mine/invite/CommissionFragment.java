/*
 * Lists one invite level's commission records for a chosen month, with that month's total above
 * them. Requests carry the month text in tvDate, page size 20 and inviteId, and answers arrive in
 * commissionSuccess or showError. The loadingMore flag, set by whichever action sent the request,
 * decides whether a page is appended or replaces the list, and which pull is ended.
 */
package com.lorsario.melveto.ui.main.mine.invite;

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

/**
 * 邀请佣金
 * */
public class CommissionFragment extends BaseFragment<CommissionPresenter> implements CommissionView {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private String title;
    /**
     * Sent to the server as the request's type. It is read from arguments in onCreate and is 0 if
     * none were given.
     */
    private int inviteId;

    private MyCommissionAdapter adapter;
    /**
     * True only for a pull-up request. Pull-down and month selection set it false before they send
     * their requests.
     */
    private boolean loadingMore = false;
    /**
     * Posts pull requests one second late. onDestroy removes anything still queued.
     */
    private Handler handler = new Handler();
    /**
     * pageCount is the page total from the latest response. It stays 0 until the first response
     * arrives.
     */
    private int pageNo = BaseContent.pageIndex, pageCount;
    /**
     * The adapter is built with this same list object, so the list is only cleared and refilled,
     * never reassigned.
     */
    private List<MyCommissionBean.CommissionRecordListBean> records = new ArrayList<>();

    /**
     * The arguments keep title and id under keys that onCreate reads back, and Android restores
     * them when it recreates the fragment.
     */
    public static CommissionFragment newInstance(String title, int inviteId) {
        CommissionFragment fragment = new CommissionFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("id", inviteId);
        fragment.setArguments(args);
        return fragment;
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void commissionSuccess(MyCommissionBean bean) {
        // Each response replaces pageCount and the total, so later pull-up checks use the newest
        // page count.
        pageCount = bean.getPagination();
        tvMoney.setText(getResources().getString(R.string.get_commission,bean.getTotalMoney()));
        // Example: after page 1 is shown, a pull-up asks for page 2. When it arrives, pageNo
        // becomes 2 and its rows are appended.
        if (loadingMore) {
            pageNo++;
            records.addAll(bean.getCommissionRecordList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            records.clear();
            records.addAll(bean.getCommissionRecordList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(View view) {
        adapter = new MyCommissionAdapter(R.layout.item_my_commission, records);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1,
                R.color.colorLine, 1));
        // When the next page would pass pageCount, no request is sent. For example, with pageCount
        // 3 and pageNo 3, 4 > 3 stops loading. pageNo only grows when a requested page arrives.
        refreshLayout.setOnFooterRefreshListener(view1 -> handler.postDelayed(() -> {
            if (pageNo + 1 > pageCount) refreshLayout.onFooterRefreshComplete();
            else {
                loadingMore = true;
                mPresenter.loadCommissions(pageNo + 1, 20, tvDate.getText().toString(), inviteId);
            }
        }, 1000));
        // Pull-down clears loadingMore at once and reloads page 1 for the shown month one second
        // later, so the answer replaces the list.
        refreshLayout.setOnHeaderRefreshListener(view1 -> {
            loadingMore = false;
            handler.postDelayed(() -> {
                pageNo = 1;
                mPresenter.loadCommissions(pageNo, 20, tvDate.getText().toString(), inviteId);
            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        String s = new SimpleDateFormat("yyyy-MM").format(new Date());
        tvDate.setText(s);
        // The first request uses the current month and the starting page while loadingMore is
        // still false, so its result fills the list and ends a header refresh.
        mPresenter.loadCommissions(pageNo, 20, s, inviteId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            inviteId = getArguments().getInt("id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every queued callback, so no delayed request runs after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_record_recycler;
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        // The picked month comes back through DateSelectListener to selectDate.
        mPresenter.showDatePicker(mContext);
    }

    @Override
    public void selectDate(String date) {
        // The month is written first because each later request reads it back from tvDate.
        tvDate.setText(date);
        // A new month starts again from the first page and replaces the list
        loadingMore = false;
        pageNo = BaseContent.pageIndex;
        mPresenter.loadCommissions(pageNo, 20, tvDate.getText().toString(), inviteId);
    }

    @Override
    protected CommissionPresenter createPresenter() {
        return new CommissionPresenterImpl(this);
    }
}
