/*
 * Shows a paged, pull-to-refresh list of courses and opens a details screen when one is tapped.
 * initToolbar reads the intent and asks the presenter for the first page. Every page comes back
 * through newUserCourseList, where the loadingMore flag, set by the footer or header listener,
 * decides whether the page is appended or replaces the list. totalPages is refreshed from each
 * response, and currentPage only advances once an appended page arrives, so the footer listener
 * can tell when no pages are left. Pending delayed loads are dropped in onDestroy.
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
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

public class CommonCourseActivity extends BaseActivity<NewUserCoursePresenter> implements NewUserCourseView{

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
    private DirectRecommendAdapter courseAdapter;
    /**
     * True when the last request came from the footer (next page); false for a header refresh or
     * the first load. newUserCourseList reads it to choose between appending and replacing.
     */
    private boolean loadingMore = false;
    /**
     * Runs the one-second delayed loads; its queued callbacks are removed in onDestroy so none
     * fire after the activity is gone.
     */
    private Handler handler = new Handler();
    /**
     * Taken from the pagination of the latest response; it stays 0 until the first response
     * arrives.
     */
    private int totalPages;
    /**
     * Starts at the same index that initToolbar requests first; a header refresh resets it to 1.
     */
    private int currentPage = BaseContent.pageIndex;
    /**
     * Backs the adapter and is changed in place (clear/add), so the adapter keeps seeing the same
     * list.
     */
    private List<DirectRecommendBean.LiveCurriculumListBean> courses = new ArrayList<>();
    private String source;
    private String pageName;
    private String searchKey;
    private int gradeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_course;
    }

    @Override
    protected void initData() {
        courseAdapter = new DirectRecommendAdapter(R.layout.item_subject_lesson, courses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(courseAdapter);
        courseAdapter.bindToRecyclerView(recycler);
        courseAdapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(CommonCourseActivity.this));
        recycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.color.colorWhite, 20));
        // Only taps on the layout_root or rl_root child views open the details screen, passing the
        // tapped course's id and isClick false. Other child ids do nothing.
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DirectRecommendBean.LiveCurriculumListBean liveCurriculumListBean = (DirectRecommendBean.LiveCurriculumListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.layout_root:
                case R.id.rl_root:
                    bundle.putInt("id", liveCurriculumListBean.getId());
                    bundle.putBoolean("isClick", false);
                    startActivity(DirectDetailsActivity.class, bundle);
                    break;
            }
        });
        refreshLayout.setOnFooterRefreshListener(view -> {
            // Example: with currentPage 3 and totalPages 3, 4 > 3, so the end-of-list text is
            // shown and the footer completes without a request. With totalPages 5, page 4 is
            // requested after one second.
            if (currentPage + 1 > totalPages) {
                ((TextView) view.findViewById(R.id.foot_text)).setText(getResources().getString(R.string.foot_txt));
                refreshLayout.onFooterRefreshComplete();
            } else {
                handler.postDelayed(() -> {
                    // The flag is set inside the delayed runnable, just before the request, so the
                    // response is appended. currentPage is not advanced here; that waits for the
                    // response.
                    loadingMore = true;
                    mPresenter.newUserCourseList(gradeId, currentPage + 1, 20, searchKey);
                }, 1000L);
            }
        });
        refreshLayout.setOnHeaderRefreshListener(view -> {
            // The flag is cleared at once so the reload replaces the list, and currentPage goes
            // back to 1 before the request.
            loadingMore = false;
            handler.postDelayed(() -> {
                currentPage = 1;
                mPresenter.newUserCourseList(gradeId, currentPage, 20, searchKey);
            }, 1000L);
        });
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        searchKey="";
        gradeId = sp.getInt("gradeId");
        if (getIntent() != null) {
            source = getIntent().getExtras().getString("HOME");
            pageName = getIntent().getExtras().getString("pageName");
            // Only a source of "HOME" (read from the "HOME" extra) sets the title and loads the
            // first page. Any other value leaves the list empty until a header pull.
            switch (source) {
                case "HOME":
                    tvTitle.setText(pageName);
                    mPresenter.newUserCourseList(gradeId, BaseContent.pageIndex, 20, searchKey);
                    break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // iv_right switches both switchers to child 1. tv_right clears the search text and
                // returns both switchers to child 0.
                content.setDisplayedChild(1);
                right.setDisplayedChild(1);
                break;
            case R.id.tv_right:
                edtSearch.setText("");
                content.setDisplayedChild(0);
                right.setDisplayedChild(0);
                break;
        }
    }

    @Override
    protected NewUserCoursePresenter createPresenter() {
        return new NewUserCoursePresenterImpl(this);
    }
    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void newUserCourseList(DirectRecommendBean directRecommendBean) {
        totalPages = directRecommendBean.getPagination();
        if (loadingMore) {
            // Example: currentPage is 2 and the footer asked for page 3. When the response
            // arrives, currentPage becomes 3, the items are appended, and the footer spinner
            // stops.
            currentPage = currentPage + 1;
            for (DirectRecommendBean.LiveCurriculumListBean liveCurriculumListBean : directRecommendBean.getLiveCurriculumList()) {
                courses.add(liveCurriculumListBean);
            }
            refreshLayout.onFooterRefreshComplete();
        } else {
            // Header refresh or first load: the old items are discarded before the page is copied
            // in, and the header spinner stops.
            courses.clear();
            for (DirectRecommendBean.LiveCurriculumListBean liveCurriculumListBean : directRecommendBean.getLiveCurriculumList()) {
                courses.add(liveCurriculumListBean);
            }
            refreshLayout.onHeaderRefreshComplete();
        }
        // One notify after either branch redraws the whole list.
        courseAdapter.notifyDataSetChanged();
    }
}
