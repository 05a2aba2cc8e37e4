/*
 * Shows the user's watch history as a swipeable list grouped under date headers, and loads it page
 * by page through the presenter. A header pull reloads page 1 and replaces the list, while a
 * footer pull asks for the next page and appends it. The loadingMore flag, set by whichever pull
 * ran last, tells watchHistorySuccess which of the two to do, and pageIndex moves forward only
 * when an appended page arrives. Swiping a row shows a delete item built by
 * WatchHistoryMenuCreator and handled by WatchHistoryItemClickListener, and both read
 * watchHistoryItems.
 */
package com.lorsario.melveto.ui.main.mine.history;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.WatchHistoryAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.WatchHistoryBean;
import com.lorsario.melveto.ui.video.VideoDetailsActivity;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WatchHistoryActivity extends BaseActivity<WatchHistoryPresenter> implements WatchHistoryView {
    WatchHistoryAdapter adapter;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    /**
     * Total page count as last reported by the server; a footer pull stops once pageIndex reaches
     * it.
     */
    private int pageCount;
    /**
     * Flat list the adapter shows, where each date header row is followed by that date's entries;
     * the swipe menu classes read it too.
     */
    List<WatchHistoryBean.DataBean> watchHistoryItems = new ArrayList<>();
    private boolean loadingMore = false;
    /**
     * Delays both pulls by one second, and onDestroy clears its queue.
     */
    private Handler handler = new Handler();
    private int pageIndex = BaseContent.pageIndex;
    @Override
    protected WatchHistoryPresenter createPresenter() {
        return new WatchHistoryPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_history;
    }

    @Override
    protected void initData() {
        // This first load runs with loadingMore false, so its result replaces the list and ends a
        // header refresh.
        mPresenter.loadHistory(pageIndex, 20);
        adapter = new WatchHistoryAdapter(R.layout.item_watch_history, R.layout.item_news_date, watchHistoryItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata1, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));
        recycler.addItemDecoration(new DividerItemDecoration(this, 1, R.color.colorWhite, 40));


        // Only taps on item_layout open the video details screen, passing the row's video
        // curriculum id under "id".
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LinearLayout itemLayout = view.findViewById(R.id.item_layout);
            WatchHistoryBean.DataBean item = (WatchHistoryBean.DataBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.item_layout:
                    bundle.putInt("id", item.getVideoCurriculumId());
                    startActivity(VideoDetailsActivity.class, bundle);
                    break;
            }
        });


        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            // No request goes past the last page: with pageCount 3 and pageIndex 3, 4 > 3, so the
            // footer spinner just ends and nothing is sent.
            if (pageIndex + 1 > pageCount) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            loadingMore = true;
            mPresenter.loadHistory(pageIndex + 1, 20);
        }, 1000));

        refreshLayout.setOnHeaderRefreshListener(view -> {
            loadingMore = false;
            handler.postDelayed(() -> {
                // Resetting to 1 here means the next footer pull asks for page 2.
                pageIndex = 1;
                mPresenter.loadHistory(pageIndex, 20);
            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.history));
        // setBackground exists only from API 16 on, so older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16) {
            layoutTitle.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_common_line));
        } else {
            layoutTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_common_line));

        }

        recycler.setSwipeMenuCreator(menuCreator);
        // 指定菜单点击事件
        recycler.setOnItemMenuClickListener(menuClickListener);
    }

    /**
     * Field initializers run when the activity is constructed, so both swipe handlers exist before
     * initToolbar registers them.
     */
    SwipeMenuCreator menuCreator = new WatchHistoryMenuCreator(this);

    /**
     * The menu creator overwrites this each time it builds a row's menu.
     */
    SwipeMenuItem deleteMenuItem;
    OnItemMenuClickListener menuClickListener = new WatchHistoryItemClickListener(this);

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed load so that it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void watchHistorySuccess(WatchHistoryBean data) {
        // Example: with pageIndex 2, a footer pull asks for page 3, and only this success makes
        // pageIndex 3; a failed request leaves it at 2, so the next pull asks for page 3 again.
        pageCount = data.getPagination();
        if (loadingMore) {
            ++pageIndex;
            // Rows follow the iteration order of dateList's keys, and each key becomes a header
            // bean followed by its entries.
            for (String key : data.dateList.keySet()) {//遍历map
                watchHistoryItems.add(new WatchHistoryBean.DataBean(true, key));
                for (WatchHistoryBean.DataBean dataBean : data.dateList.get(key)) {
                    watchHistoryItems.add(dataBean);
                }
            }
            refreshLayout.onFooterRefreshComplete();
        } else {
            // The old rows are cleared first, so that a header pull does not add a second copy of
            // them.
            watchHistoryItems.clear();
            for (String key : data.dateList.keySet()) {//遍历map
                watchHistoryItems.add(new WatchHistoryBean.DataBean(true, key));
                for (WatchHistoryBean.DataBean dataBean : data.dateList.get(key)) {
                    watchHistoryItems.add(dataBean);
                }
            }
            refreshLayout.onHeaderRefreshComplete();
        }

        // A full refresh is used because the rows were either appended or replaced outright.
        adapter.notifyDataSetChanged();
    }
}
