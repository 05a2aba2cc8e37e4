/*
 * Shows the user's collected lessons of type 2 as a two-column grid with pull-down refresh and
 * push-up paging, 20 items per page. Requests go through the presenter, whose observers call back
 * into showLessons, showError or removeLesson. Page bookkeeping works the same way as in the
 * direct list. Tapping a tile opens its video details. Tapping its collection icon sends the
 * collect call for that lesson, and the tile is removed once the call succeeds. Gesture page
 * requests are delayed through a handler that onDestroy clears.
 */
package com.lorsario.melveto.ui.main.mine.collection.video;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.VideoCollectAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.DirectLessonBean;
import com.lorsario.melveto.ui.video.VideoDetailsActivity;
import com.lorsario.melveto.widget.GridDividerDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

public class VideoLessonFragment extends BaseFragment<VideoLessonPresenter> implements VideoLessonView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    private VideoCollectAdapter adapter;
    private int totalPages;
    private List<DirectLessonBean.CollectsListBean> lessonList=new ArrayList<>();
    /**
     * True while the pending request came from push-up, so showLessons appends rather than
     * replaces.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * Advances only when a load-more reply is shown, so a failed load-more retries the same page.
     */
    private int currentPage = BaseContent.pageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_lesson;
    }

    public static VideoLessonFragment newInstance()
    {
        VideoLessonFragment mFragment = new VideoLessonFragment();
        Bundle bundle = new Bundle();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void initData(View savedInstanceState) {
        mPresenter.loadCollects(2, currentPage, 20);
        adapter = new VideoCollectAdapter(R.layout.item_video_lesson, lessonList);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        //添加分割线
        recycler.addItemDecoration(new GridDividerDecoration(getActivity(),
                10, R.color.colorWhite));
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            DirectLessonBean.CollectsListBean collectsListBean = (DirectLessonBean.CollectsListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()){
                //进入详情
                case R.id.item_layout:
                    bundle.putInt("id", collectsListBean.getCurriculumId());
                    startActivity(VideoDetailsActivity.class,bundle);
                    break;
                //取消收藏
                case R.id.iv_collection:
                    // Sends the curriculum id with type 2 and an empty subType. The tapped
                    // position goes along so the observer can remove this tile on success.
                    mPresenter.collectLesson(collectsListBean.getCurriculumId(),2,"",position);
                    break;
            }
        });

        /* 上拉加载监听*/
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            // Example: with currentPage 3 and totalPages 3, 4 > 3, so the footer is closed without
            // a request.
            if (currentPage +1> totalPages) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            loadingMore = true;
            mPresenter.loadCollects(2, currentPage + 1, 20);
        }, 1000));

        /* 下拉刷新监听*/
        refreshLayout.setOnHeaderRefreshListener(view -> {
            // Cleared when the pull starts, before the delayed request, so the reply replaces
            // lessonList.
            loadingMore = false;
            handler.postDelayed(() -> {
                currentPage = 1;
                mPresenter.loadCollects(2, currentPage, 20);
            }, 1000);
        });
    }

    @Override
    protected VideoLessonPresenter createPresenter() {
        return new VideoLessonPresenterImpl(this);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Closes whichever gesture started the failed request, header or footer.
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void showLessons(DirectLessonBean lessonBean) {
        totalPages=lessonBean.getPagination();
        if (loadingMore) {
            currentPage++;
            lessonList.addAll(lessonBean.getCollectsList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            // A refresh reply drops every earlier page before adding the new one.
            lessonList.clear();
            lessonList.addAll(lessonBean.getCollectsList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed requests so none reaches the presenter after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void removeLesson(int position) {
        // Removal goes through the adapter rather than lessonList directly, and then the whole
        // grid is redrawn.
        adapter.remove(position);
        adapter.notifyDataSetChanged();
    }
}
