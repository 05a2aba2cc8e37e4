/*
 * Shows the user's collected lessons of type 1 as a swipeable vertical list with pull-down refresh
 * and push-up paging, 20 items per page. The fragment asks its presenter for pages, and the
 * presenter's observers call back into showLessons, showError or removeLesson. The adapter is
 * built over lessonList, which the swipe menu creator and the swipe click listener also read.
 * Tapping a row opens its details, and a swiped row's menu item cancels that collect. Gesture page
 * requests are delayed one second through a handler that onDestroy clears.
 */
package com.lorsario.melveto.ui.main.mine.collection.direct;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.DirectLessonAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.DirectLessonBean;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

public class DirectLessonFragment extends BaseFragment<DirectLessonPresenter> implements DirectLessonView {
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    private DirectLessonAdapter adapter;
    /**
     * Page limit from the last page shown, compared against currentPage + 1 before loading more.
     * It stays 0 until the first page arrives.
     */
    private int totalPages;
    List<DirectLessonBean.CollectsListBean> lessonList = new ArrayList<>();
    /**
     * True while the pending request came from push-up, so showLessons appends instead of
     * replacing. Pull-down sets it back to false.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * The last page shown. It advances only in showLessons, so a failed load-more asks for the
     * same next page again.
     */
    private int currentPage = BaseContent.pageIndex;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_direct_lesson;
    }

    @Override
    protected void initData(View savedInstanceState) {
        mPresenter.loadCollects(1, currentPage, 20);
        adapter = new DirectLessonAdapter(R.layout.item_direct_lesson, lessonList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        //添加分割线
        recycler.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.color.colorWhite, 10));
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata1, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            DirectLessonBean.CollectsListBean collectsListBean = (DirectLessonBean.CollectsListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()){
                //进入详情
                case R.id.layout_root:
                case R.id.ll_root:
                    // Details open by the lesson's curriculum id, not by the collect record id
                    // that the swipe cancel sends.
                    bundle.putInt("id", collectsListBean.getCurriculumId());
                    bundle.putBoolean("isClick",true);
                    startActivity(DirectDetailsActivity.class,bundle);
                    break;
            }
        });

        /* 上拉加载监听*/
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            // Example: with currentPage 2 and totalPages 2, 3 > 2, so the footer is closed and no
            // request is made.
            if (currentPage +1> totalPages) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            loadingMore = true;
            mPresenter.loadCollects(1, currentPage + 1, 20);
        }, 1000));
        /* 下拉刷新监听*/
        refreshLayout.setOnHeaderRefreshListener(view -> {
            // Cleared as soon as the pull starts, before the delayed request, so any reply shown
            // from then on replaces the list.
            loadingMore = false;
            handler.postDelayed(() -> {
                currentPage = 1;
                mPresenter.loadCollects(1, currentPage, 20);
            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Both objects are created by field initializers, so they already exist when they are
        // registered here.
        recycler.setSwipeMenuCreator(swipeMenuCreator);
        recycler.setOnItemMenuClickListener(menuItemClickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public static DirectLessonFragment newInstance()
    {
        DirectLessonFragment mFragment = new DirectLessonFragment();
        Bundle bundle = new Bundle();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected DirectLessonPresenter createPresenter() {
        return new DirectLessonPresenterImpl(this);
    }

    SwipeMenuCreator swipeMenuCreator = new DirectSwipeMenuCreator(this);

    /**
     * Holds the menu item the creator built most recently; each newly created row menu overwrites
     * it.
     */
    SwipeMenuItem cancelMenuItem;
    OnItemMenuClickListener menuItemClickListener = new DirectSwipeItemClickListener(this);

    @Override
    public void removeLesson(int pos) {
        // pos is the row position captured when the cancel was sent. The whole list is redrawn
        // after the removal.
        lessonList.remove(pos);
        adapter.notifyDataSetChanged();
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        // onRefreshComplete is used because the failed request may have come from either the
        // header or the footer.
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void showLessons(DirectLessonBean lessonBean) {
        totalPages=lessonBean.getPagination();
        if (loadingMore) {
            // Example: with currentPage 1, push-up requests page 2, and only the successful reply
            // moves currentPage to 2.
            currentPage++;
            lessonList.addAll(lessonBean.getCollectsList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            lessonList.clear();
            lessonList.addAll(lessonBean.getCollectsList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }
}
