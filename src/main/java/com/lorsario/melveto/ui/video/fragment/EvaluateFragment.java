/*
 * Lists the evaluations of one video, twenty per request, with pull-down reload and pull-up paging
 * through an EvaluateListPresenter. The video id is read from the arguments in onCreate, and
 * initData sends the first request. Every result comes back through showEvaluate, which updates
 * totalPages and then appends or replaces depending on loadingMore. An EvaluateBean posted on
 * EventBus restarts from the first page, and tapping the star row opens EvaluateActivity for the
 * same video.
 */
package com.lorsario.melveto.ui.video.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.EvaluateAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.EvaluateBean;
import com.lorsario.melveto.ui.common.EvaluateActivity;
import com.valvalix.xlhratingbar.XLHRatingBar;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateFragment extends BaseFragment<EvaluateListPresenter> implements EvaluateView {
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.ratingBar)
    XLHRatingBar ratingBar;
    @BindView(R.id.rl_star)
    RelativeLayout rlStar;
    @BindView(R.id.ll_star)
    LinearLayout ll_star;
    @BindView(R.id.evaluate_title)
    LinearLayout evaluateTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    private EvaluateAdapter evaluateAdapter;
    //刷新和加载更多必要条件
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * The last page merged into evaluateList. Only a successful load-more moves it forward; header
     * pulls and events set it back.
     */
    private int pageIndex = BaseContent.pageIndex;
    /**
     * Set from each result and 0 until the first one arrives, so an earlier pull-up finds page 1 >
     * 0 and ends at once without a request.
     */
    private int totalPages;
    private List<EvaluateBean.VideoEvaluatesListBean> evaluateList = new ArrayList<>();
    private int videoId;

    public static EvaluateFragment newInstance(int id) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initData(View view) {
        // Relies on videoId having already been set by onCreate, which runs before the fragment's
        // view is created.
        mPresenter.evaluatesList(videoId, pageIndex, 20);
        evaluateAdapter = new EvaluateAdapter(R.layout.item_evaluate, evaluateList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(evaluateAdapter);
        evaluateAdapter.bindToRecyclerView(recycler);
        evaluateAdapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        // After a 1000 ms delay, asks for the page after pageIndex unless that page is past
        // totalPages. Example: with totalPages 3 and pageIndex 1, page 2 is requested and
        // showEvaluate then makes pageIndex 2; with pageIndex 3, the footer just closes.
        refreshLayout.setOnFooterRefreshListener(refreshView -> handler.postDelayed(() -> {
            int curPage = pageIndex + 1;
            if (curPage > totalPages) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            loadingMore = true;
            mPresenter.evaluatesList(videoId, curPage, 20);
        }, 1000));

        refreshLayout.setOnHeaderRefreshListener(refreshView -> {
            // Cleared before the delay so the reply to this reload replaces the list instead of
            // appending to it.
            loadingMore = false;
            handler.postDelayed(() -> {
                pageIndex = 1;
                mPresenter.evaluatesList(videoId, pageIndex, 20);
            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        ratingBar.setRatingViewClassName("com.lorsario.melveto.widget.ratingBar.MyRatingView");
        // The bar only displays a rating, so it is disabled for touch.
        ratingBar.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoId = getArguments().getInt("id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending delayed requests so none fires after destruction; the EventBus
        // registration lasts until here, across recreations of the view.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvaluateBean evaluate) {
        // reload from the first page so the result replaces the list
        loadingMore = false;
        pageIndex = BaseContent.pageIndex;
        mPresenter.evaluatesList(videoId, BaseContent.pageIndex, 20);
    }

    @OnClick(R.id.ll_star)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", videoId);
        startActivity(EvaluateActivity.class, bundle);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void showEvaluate(EvaluateBean evaluate) {
        // Stored before the branch so the next pull-up compares against the latest page count.
        totalPages = evaluate.getPagination(); //总页数
        // loadingMore stays true after an append until a header pull or an event clears it. A
        // failed load-more leaves pageIndex unchanged, so the next pull-up asks for the same page
        // again.
        if (loadingMore) {
            pageIndex++;
            evaluateList.addAll(evaluate.getVideoEvaluatesList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            // Replacing rather than appending keeps a reload from duplicating rows that are
            // already shown.
            evaluateList.clear();
            evaluateList.addAll(evaluate.getVideoEvaluatesList());
            refreshLayout.onHeaderRefreshComplete();
        }
        evaluateAdapter.notifyDataSetChanged();
    }

    @Override
    protected EvaluateListPresenter createPresenter() {
        return new EvaluatePresenterImpl(this);
    }
}
