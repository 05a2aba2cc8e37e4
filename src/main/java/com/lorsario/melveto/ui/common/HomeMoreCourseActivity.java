/*
 * Shows a paged list of courses. Pages are requested through HomeMoreCoursePresenter and arrive in
 * newUserCourseList. The first page is requested in initToolbar when the extra under key HOME
 * equals HOME. Pulling down reloads page 1, and pulling up asks for the next page until totalPages
 * is reached. The loadingMore flag, set by whichever pull ran last, tells newUserCourseList
 * whether to append a page or replace the list, and only an appended page advances currentPage.
 * Tapping a course opens its details page, and the search icon and cancel text swap what the two
 * switchers show.
 */
package com.lorsario.melveto.ui.common;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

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

/**===============================================
 *发现专区  更多课程 【 通用更多课程页面】
 *===============================================*/

public class HomeMoreCourseActivity extends BaseActivity<HomeMoreCoursePresenter> implements HomeMoreCourseView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.content)
    ViewSwitcher content;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right)
    ViewSwitcher right;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    private String searchKey;
    private DirectRecommendAdapter courseAdapter;
    /**
     * Tells newUserCourseList which pull produced the reply: true appends the rows, false replaces
     * the list.
     */
    private boolean loadingMore = false;
    /**
     * Runs the delayed pull requests. Any pending tasks are cleared in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * The last page shown. It starts at BaseContent.pageIndex, is set to 1 by a pull-down and is
     * raised by one for each appended page.
     */
    private int currentPage = BaseContent.pageIndex;
    /**
     * The page count from the latest reply, read before each pull-up.
     */
    private int totalPages;
    /**
     * Read from the launching extras and sent as the last argument of every list request.
     */
    private int prefectureId;
    private String source;
    private String pageName;
    /**
     * The list behind the adapter. It is changed in place, so notifyDataSetChanged must follow
     * each change.
     */
    private List<DirectRecommendBean.LiveCurriculumListBean> courses = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_course;
    }

    @Override
    protected HomeMoreCoursePresenter createPresenter() {
        return new HomeMoreCoursePresenterImpl(this);
    }

    @Override
    protected void initData() {
        // 课程 更多列表 Adapter
        courseAdapter = new DirectRecommendAdapter(R.layout.item_subject_lesson, courses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(courseAdapter);
        courseAdapter.bindToRecyclerView(recycler);
        // The view_nodata layout is shown while courses is empty.
        courseAdapter.setEmptyView(R.layout.view_nodata, recycler);// 无数据
        //设置下拉刷新和上拉加载
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));
        recycler.addItemDecoration(new DividerItemDecoration(this, 1, R.color.colorWhite, 20));
        // 点击事件监听
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DirectRecommendBean.LiveCurriculumListBean courses = (DirectRecommendBean.LiveCurriculumListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.layout_root:// 播放容器
                case R.id.rl_root:// 开始直播
                    bundle.putInt("id", courses.getId());
                    bundle.putBoolean("isClick", false);
                    startActivity(DirectDetailsActivity.class, bundle);
                    break;
            }
        });
        //上拉加载
        refreshLayout.setOnFooterRefreshListener(footerView -> {
            // For example, with totalPages 3 and currentPage 3, 4 > 3, so the footer shows the end
            // text and the pull finishes without a request.
            if (currentPage + 1 > totalPages) {//如果当前是已加载完成最后一页：
                TextView tv = footerView.findViewById(R.id.foot_text);
                tv.setText(getResources().getString(R.string.foot_txt));
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            // The next page is requested inside the delayed task, after 1000 ms, for 20 rows. The
            // page number is advanced only when that page arrives.
            handler.postDelayed(() -> {
                loadingMore = true;
                mPresenter.getCourseMoreList(HomeFragment.currentGradeId, currentPage + 1, 20, searchKey, prefectureId);
            }, 1000);
        });
        //下拉刷新
        refreshLayout.setOnHeaderRefreshListener(headerView -> {
            // Cleared at once so that the reply to this reload replaces the list instead of
            // appending to it.
            loadingMore = false;
            handler.postDelayed(() -> {
                // The page is reset only when the delayed task runs.
                currentPage = 1;
                mPresenter.getCourseMoreList(HomeFragment.currentGradeId, currentPage, 20, searchKey, prefectureId);
            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // This key is passed unchanged to every list request made here.
        searchKey = "";// 搜索框关键字
        if (getIntent() != null) {
            source = getIntent().getExtras().getString("HOME");
            pageName = getIntent().getExtras().getString("pageName");
            prefectureId = getIntent().getExtras().getInt("prefectureId");
            // Only the HOME source sets the title and loads the first page. Any other value leaves
            // the list empty until a pull-down.
            switch (source) { // 页面标签： 发现专区精彩活动 更多
                case "HOME":// 首页- 发现专区 精彩活动 更多
                    tvTitle.setText(pageName);
                    mPresenter.getCourseMoreList(HomeFragment.currentGradeId, BaseContent.pageIndex, 20, searchKey, prefectureId);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pull task still waiting, so no request is made after the page is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /*** =================================================
     * 业务实现
     * ===================================================*/
    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        // The parent shows the message. The refresh view is then told to stop, so the next pull
        // can start.
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void newUserCourseList(DirectRecommendBean directRecommendBean) {
        // totalPages is updated from every reply, whichever pull asked for it.
        totalPages = directRecommendBean.getPagination();// 总页数
        // For example, after a pull-up from page 2, loadingMore is true, so currentPage becomes 3
        // and the rows are appended after the ones already shown.
        if (loadingMore) {
            currentPage++;//刷新的页号+1
            // 上拉加载 添加数据
            List<DirectRecommendBean.LiveCurriculumListBean> courseList = directRecommendBean.getLiveCurriculumList();
            for (DirectRecommendBean.LiveCurriculumListBean bean : courseList) {
                courses.add(bean);
            }
            // Ends the footer animation that the pull-up started.
            refreshLayout.onFooterRefreshComplete();
        } else {
            // 下拉刷新 覆盖数据
            courses.clear();
            List<DirectRecommendBean.LiveCurriculumListBean> courseList = directRecommendBean.getLiveCurriculumList();
            for (DirectRecommendBean.LiveCurriculumListBean bean : courseList) {
                courses.add(bean);
            }
            // Ends the header animation that the pull-down started.
            refreshLayout.onHeaderRefreshComplete();
        }
        courseAdapter.notifyDataSetChanged();// 刷新数据
    }

    /*=====================================================
     * 点击事件
     * ======================================================*/
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_right})
    public void onViewClicked(View view) {
        // The search icon shows child 1 of both switchers. Cancel clears the search text and shows
        // child 0 of both again.
        switch (view.getId()) {
            case R.id.iv_left: // 左箭头返回
                finish();
                break;
            case R.id.iv_right:// 搜索图标点击
                content.setDisplayedChild(1);
                right.setDisplayedChild(1);
                break;
            case R.id.tv_right:// 取消输入搜索
                edtSearch.setText("");
                content.setDisplayedChild(0);
                right.setDisplayedChild(0);
                break;
        }
    }
}
