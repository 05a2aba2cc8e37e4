/*
 * Shows a paged list of lectures with pull-down refresh, pull-up load-more and a keyword search.
 * Every load goes through loadCourses with grade, page, a size of 20, -1 and the keyword; the
 * answer comes back in educationListSuccess, which either replaces or appends rows depending on
 * isLoadMore. isLoadMore and pageIndex are shared state: each trigger sets them before its
 * request, and pageIndex advances only when an appended page arrives. Pending delayed loads are
 * cancelled in onDestroy, and a failed load ends the refresh in showError.
 */
package com.lorsario.melveto.ui.lecture;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.LectureMoreAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

public class EducationMoreActivity extends BaseActivity<EducationMorePresenter> implements EducationMoreView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    /**
     * Chooses between appending and replacing when a page arrives; every load path sets it before
     * sending its request.
     */
    private boolean isLoadMore = false;
    /**
     * Page count from the latest answer; it stays 0 until one arrives.
     */
    private int totalPages;

    private LectureMoreAdapter lectureMoreAdapter;
    private List<CourseBean.EducationChairListBean> courseList = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Last page shown in the list; the footer asks for pageIndex + 1, and only a successful append
     * moves it forward.
     */
    private int pageIndex = BaseContent.pageIndex;
    String keyword;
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
    private int gradeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_more;
    }

    @Override
    protected void initData() {
        lectureMoreAdapter = new LectureMoreAdapter(R.layout.item_lecture_content, courseList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(lectureMoreAdapter);
        // Binding the adapter to the RecyclerView lets it show the no-data layout below when
        // courseList is empty.
        lectureMoreAdapter.bindToRecyclerView(recycler);
        lectureMoreAdapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        recycler.addItemDecoration(new DividerItemDecoration(this, 1, R.color.colorWhite, 40));
        lectureMoreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseBean.EducationChairListBean item = (CourseBean.EducationChairListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.layoutRoot:
                    bundle.putInt("id", item.getId());
                    startActivity(EducationDetailsActivity.class, bundle);
                    break;
            }
        });
        // After a one-second delay, a request past the last page only ends the footer. Example:
        // pageIndex 3 and totalPages 3 give 4 > 3, so nothing is sent; with totalPages 5, page 4
        // is requested.
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            if (pageIndex + 1 > totalPages) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            isLoadMore = true;
            // pageIndex itself is not changed here, so a failed page leaves it as it was and the
            // next pull asks for the same page.
            mPresenter.loadCourses(gradeId, pageIndex + 1, 20, -1, keyword);
        }, 1000));
        refreshLayout.setOnHeaderRefreshListener(view -> {
            // The replace mode is set at once, while the page reset and the request wait one
            // second in the handler.
            isLoadMore = false;
            handler.postDelayed(() -> {
                pageIndex = 1;
                mPresenter.loadCourses(gradeId, pageIndex, 20, -1, keyword);
            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Read here because the first load at the end of this method needs it.
        gradeId = sp.getInt("gradeId");
        tvTitle.setText(getResources().getString(R.string.education_lecture));
        edtSearch.setHint("搜索教育讲座");
        // keyword is stored on every editor action, not only on search, and the footer and header
        // loads reuse whatever it holds.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            keyword = edtSearch.getText().toString();
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Logger.d("edt:%s", keyword);
                // An empty box sends nothing, but keyword is now empty, so later pulls load
                // without a filter.
                if (!StringUtils.isEmpty(keyword)) {
                    isLoadMore = false;
                    // A new search starts again from page 1 and replaces the list.
                    pageIndex = 1;
                    mPresenter.loadCourses(gradeId, pageIndex, 20, -1, keyword);
                }
                return true;
            }
            return false;
        });
        edtSearch.addTextChangedListener(new LectureMoreSearchWatcher(this));
        // First load of page pageIndex with keyword still null, because nothing has set it yet;
        // reset later sends an empty string instead.
        mPresenter.loadCourses(gradeId, pageIndex, 20, -1, keyword);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every queued callback stops one-second delayed loads from running after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected EducationMorePresenter createPresenter() {
        return new EducationSearchPresenter(this);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void educationListSuccess(CourseBean bean) {
        // Taken from the answer on every success, so each later footer pull checks against the
        // newest count.
        totalPages = bean.getPagination();
        if (isLoadMore) {
            // Example: pageIndex 1 and totalPages 3; a footer pull asks for page 2, and on arrival
            // pageIndex becomes 2 and the rows are appended.
            pageIndex += 1;
            courseList.addAll(bean.getEducationChairList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            // Header refresh, search and reset land here, so the list shows only the newest page-1
            // rows.
            courseList.clear();
            courseList.addAll(bean.getEducationChairList());
            refreshLayout.onHeaderRefreshComplete();
        }
        lectureMoreAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_right})
    public void onViewClicked(View view) {
        // Both ViewSwitchers change together: child 1 of each shows the search state, child 0 the
        // title state.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                content.setDisplayedChild(1);
                right.setDisplayedChild(1);
                break;
            case R.id.tv_right:
                edtSearch.setText("");
                content.setDisplayedChild(0);
                right.setDisplayedChild(0);
                // Reset sends an empty string, not null, and reloads from page 1.
                keyword = "";
                isLoadMore = false;
                pageIndex = 1;
                mPresenter.loadCourses(gradeId, pageIndex, 20, -1, keyword);
                break;
        }
    }
}
