/*
 * Shows the paged message list. The activity asks the presenter for 20 messages per page. The
 * success or error callback then updates the shared messages list and ends the pull gesture.
 * Pulling the header reloads page 1 and replaces the list, while pushing the footer fetches the
 * page after currentPage and appends it. isLoadingMore tells newsListSuccess which of the two it
 * is answering. Both gestures wait one second through a Handler, whose pending tasks are dropped
 * in onDestroy, and tapping a message opens either its content in a web screen or a course detail
 * screen.
 */
package com.lorsario.melveto.ui.news;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.NewsCenterAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.NewsCenterBean;
import com.lorsario.melveto.ui.main.course.details.CourseDetailsActivity;
import com.lorsario.melveto.ui.web.WebViewActivity;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心
 */
public class NewsCenterActivity extends BaseActivity<NewsCenterPresenter> implements NewsCenterView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private NewsCenterAdapter adapter;
    /**
     * Set true only by a footer push that has a next page and false only by a header pull;
     * newsListSuccess reads it to choose between appending and replacing.
     */
    private boolean isLoadingMore = false;
    private Handler handler = new Handler();
    /**
     * Header refresh resets this to 1, and each footer load that succeeds adds 1.
     */
    private int currentPage = BaseContent.pageIndex;
    /**
     * Page count from the last successful response; the footer listener stops loading once
     * currentPage reaches it.
     */
    private int totalPages;
    private List<NewsCenterBean.MyMessagesListBean> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_center;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.news_center));
        // First load of the starting page, with the same page size of 20 that later loads use.
        mPresenter.loadNewsList(currentPage, 20);
    }

    @Override
    protected NewsCenterPresenter createPresenter() {
        return new NewsCenterPresenterImpl(this);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void newsListSuccess(NewsCenterBean data) {
        // Read from every response, so a changed page count is seen by the next footer push.
        totalPages = data.getPagination();

        if (isLoadingMore) {
            // The page number advances only after that page's data has arrived, so a failed footer
            // load asks for the same page again.
            currentPage += 1;
            messages.addAll(data.getMyMessagesList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            // A header pull or the first load replaces the whole list instead of appending to it.
            messages.clear();
            messages.addAll(data.getMyMessagesList());
            refreshLayout.onHeaderRefreshComplete();
        }

        // Runs in both branches; while messages is empty the adapter shows the view_nodata layout
        // set in initData.
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void initData() {
        adapter = new NewsCenterAdapter(R.layout.item_news_center, messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);

        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(NewsCenterActivity.this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(NewsCenterActivity.this));
        // Only taps on the item_layout child are handled; any other child id falls through to
        // default.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            NewsCenterBean.MyMessagesListBean item = (NewsCenterBean.MyMessagesListBean) adapter1.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.item_layout:
                    // Status 1 messages are opened in WebViewActivity as text, with the status
                    // name under "name", the content under "content" and isUrl false; every other
                    // status opens the course whose id is the message's tid.
                    if (item.getStatus() == 1) {
                        bundle.putString("name", item.getStatusName());
                        bundle.putString("content", item.getContent());
                        bundle.putBoolean("isUrl", false);
                        startActivity(WebViewActivity.class, bundle);
                    } else {
                        bundle.putInt("id", item.getTid());
                        startActivity(CourseDetailsActivity.class, bundle);
                    }
                    break;
                default:
                    break;
            }
        });

        refreshLayout.setOnHeaderRefreshListener(view -> {
            isLoadingMore = false;
            // The reload waits one second and then starts again from page 1.
            handler.postDelayed(() -> {
                currentPage = 1;
                mPresenter.loadNewsList(currentPage, 20);
            }, 1000);
        });

        // 已到最后一页时只结束加载，否则加载下一页
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
                    // With totalPages 3 and currentPage 2, the push loads page 3 and success makes
                    // currentPage 3; the next push sees 4 > 3 and only closes the footer.
                    if (currentPage + 1 > totalPages) {
                        refreshLayout.onFooterRefreshComplete();
                    } else {
                        isLoadingMore = true;
                        mPresenter.loadNewsList(currentPage + 1, 20);
                    }
                },
                1000));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any delayed refresh task still pending, so no load starts after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }


    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        // Posts an empty NewsCenterBean on the EventBus before closing, for any subscriber of that
        // type.
        EventBus.getDefault().post(new NewsCenterBean());
        finish();
    }
}
