/*
 * Lists popular live courses for the grade held in HomeFragment.currentGradeId, twenty per page,
 * with pull-down to reload and pull-up to append the next page. Requests go through the presenter,
 * whose reply arrives in hotCourseList or showError. loadingMore, set by whichever pull last ran,
 * tells hotCourseList whether to append or replace courseList, and currentPage advances only when
 * an appended page arrives. Both pulls wait one second on a Handler before requesting, and
 * onDestroy drops tasks still waiting.
 */
package com.lorsario.melveto.ui.main.home.hot;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.DirectRecommendAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.ui.main.home.HomeFragment;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

public class HotCourseListActivity extends BaseActivity<IHotCourseListPresenter> implements HotCourseListView {



    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    /**
     * The list handed to the adapter; it is cleared and refilled rather than reassigned, then the
     * adapter is notified.
     */
    private List<DirectRecommendBean.LiveCurriculumListBean> courseList = new ArrayList<>();
    private DirectRecommendAdapter adapter;
    /**
     * Page count from the latest reply, checked against currentPage + 1 before loading more.
     */
    private int totalPages;
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * Last page shown; starts at BaseContent.pageIndex and is reset to 1 by pull-down.
     */
    private int currentPage = BaseContent.pageIndex;
    private int gradeId;
    private String keyword;
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // An empty keyword is sent with every request from this screen.
        keyword = "";
        gradeId = sp.getInt("gradeId");
        // The first load runs with loadingMore false, so its reply replaces courseList.
        mPresenter.requestHotCourses(HomeFragment.currentGradeId, 2, BaseContent.pageIndex, 20, keyword);
    }

    @Override
    protected void initData() {
//        课程列表适配器
        adapter = new DirectRecommendAdapter(R.layout.item_subject_lesson, courseList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));

        recycler.addItemDecoration(new DividerItemDecoration(this, 1, R.color.colorWhite, 20));

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both root ids open the same details screen for the tapped course's id; other child
            // views do nothing.
            DirectRecommendBean.LiveCurriculumListBean item = (DirectRecommendBean.LiveCurriculumListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.layout_root:
                case R.id.rl_root:
                    bundle.putInt("id", item.getId());
                    bundle.putBoolean("isClick", false);
                    startActivity(DirectDetailsActivity.class, bundle);
                    break;
            }
        });
        //上拉加载
        refreshLayout.setOnFooterRefreshListener(view -> {
            // With totalPages 3 and currentPage 3, 4 > 3, so no request is made: the footer shows
            // the end-of-list text and the pull ends at once.
            if (currentPage + 1 > totalPages) {
                TextView textView = view.findViewById(R.id.foot_text);
                textView.setText(getResources().getString(R.string.foot_txt));
                refreshLayout.onFooterRefreshComplete();
            } else {
                // loadingMore changes only when the delayed task runs, one second later, and the
                // page counter only when the requested page arrives.
                handler.postDelayed(() -> {
                    loadingMore = true;
                    mPresenter.requestHotCourses(HomeFragment.currentGradeId, 2, currentPage + 1, 20, keyword);
                }, 1000L);
            }
        });

        //下拉刷新
        refreshLayout.setOnHeaderRefreshListener(view -> {
            // Cleared at once rather than inside the delayed task, so any page that arrives from
            // now on replaces the list.
            loadingMore = false;
            handler.postDelayed(() -> {
                // Reset to 1 so the next pull-up asks for page 2.
                currentPage = 1;
                mPresenter.requestHotCourses(HomeFragment.currentGradeId, 2, currentPage, 20, keyword);
            }, 1000L);
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops delayed requests that have not run yet, so none fires after the screen is gone;
        // requests already sent are not stopped here.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_course_list;
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        this.finish();
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void hotCourseList(DirectRecommendBean directRecommendBean) {
        // Every reply sets the title and page count, whether it reloads or appends.
        tvTitle.setText(directRecommendBean.getPrefecture());
        totalPages = directRecommendBean.getPagination();
        // Example: after a pull-up, page 2 arriving moves currentPage from 1 to 2 and appends; a
        // reload keeps currentPage as pull-down set it.
        if (loadingMore) {
            currentPage++;
            courseList.addAll(directRecommendBean.getLiveCurriculumList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            courseList.clear();
            courseList.addAll(directRecommendBean.getLiveCurriculumList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected IHotCourseListPresenter createPresenter() {
        return new HotCoursePresenter(this);
    }
}
