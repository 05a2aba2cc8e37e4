/*
 * Shows a lecturer's video course list in a two-column grid with pull-to-refresh and load-more.
 * newInstance stores id and type as arguments, onCreate reads them back, and initToolbar requests
 * the first page through VideoLessonPresenterImpl. Pulls run a second later on a shared Handler,
 * and loadingMore decides in homepageSuccess whether a response replaces or extends items, the
 * list the adapter shows.
 */
package com.lorsario.melveto.ui.lecture.lesson;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.LecturerVideoLessonAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.ui.video.VideoDetailsActivity;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频课程
 */
public class LecturerVideoLessonFragment extends BaseFragment<LecturerLessonPresenterThird> implements LecturerLessonViewThird {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private LecturerVideoLessonAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and the adapter notified afterwards.
     */
    private List<LecturerHomeBean.VideoCurriculumListBean> items = new ArrayList<>();

    private int id;
    private int type;
    /**
     * Copied from each successful response; the footer check treats it as the last page number.
     */
    private int totalPages;
    private Handler handler = new Handler();
    /**
     * True once a footer pull starts its request and false after a header pull. The first load
     * sees false and so replaces the list.
     */
    private boolean loadingMore = false;

    private int pageIndex = BaseContent.pageIndex;

    /**
     * id and type reach the request only through these arguments, which onCreate reads back.
     */
    public static LecturerVideoLessonFragment newInstance(int id, int type) {
        LecturerVideoLessonFragment fragment = new LecturerVideoLessonFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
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
    public void homepageSuccess(LecturerHomeBean bean) {
        totalPages = bean.getPagination();
        if (loadingMore) {
            // Advances only once the requested page arrives, so a failed footer load retries the
            // same page. For example, with pageIndex 1 and totalPages 4, page 2 is requested and
            // success sets pageIndex to 2.
            pageIndex = pageIndex + 1;
            items.addAll(bean.getVideoCurriculumList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            // Header and initial loads start over, so the old rows are cleared first.
            items.clear();
            items.addAll(bean.getVideoCurriculumList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(View rootView) {
        adapter = new LecturerVideoLessonAdapter(R.layout.item_home_video_lesson, items);
        // Two columns; unlike the other lesson fragments, no divider decoration is added.
        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);

        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LecturerHomeBean.VideoCurriculumListBean item = (LecturerHomeBean.VideoCurriculumListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Either layout_root or rl_root opens VideoDetailsActivity with the item's id; other
            // child views do nothing.
            switch (view.getId()) {
                case R.id.layout_root:
                case R.id.rl_root:
                    bundle.putInt("id", item.getId());
                    startActivity(VideoDetailsActivity.class, bundle);
                    break;
            }
        });

        // After a second, the footer ends at once if pageIndex + 1 exceeds totalPages; for
        // example, 4 + 1 > 4 sends nothing.
        refreshLayout.setOnFooterRefreshListener(v -> handler.postDelayed(() -> {
            if (pageIndex + 1 > totalPages) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            // Set the flag before requesting, so the response is appended and advances the page.
            loadingMore = true;
            mPresenter.loadHomepage(id, type, pageIndex + 1, 20);
        }, 1000));

        refreshLayout.setOnHeaderRefreshListener(v -> {
            // Cleared before the delay, so the coming response takes the replace branch.
            loadingMore = false;
            handler.postDelayed(() -> {
                pageIndex = 1;
                mPresenter.loadHomepage(id, type, pageIndex, 20);
            }, 1000);
        });

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        mPresenter.loadHomepage(id, type, pageIndex, 20);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pull actions still pending, so none calls the presenter after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected LecturerLessonPresenterThird createPresenter() {
        return new VideoLessonPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_calendar;
    }

}
