/*
 * Shows lecture entries as a paged vertical list with pull-down refresh and push-up load-more.
 * initToolbar sends the first request for page 1, and LecturePresenterImpl answers through
 * CourseListObserver, which calls showCourseList on success or showError on failure. The
 * loadingMore flag is set before a request and decides whether showCourseList replaces or appends,
 * and currentPage moves only when an appended page arrives. Both pulls wait one second on the
 * shared handler before asking for data, and onDestroy drops any request still waiting.
 */
package com.lorsario.melveto.ui.main.course.lecture;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyLectureAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.ui.lecture.EducationDetailsActivity;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LectureFragment extends BaseFragment<LecturePresenter> implements LectureView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    private MyLectureAdapter adapter;
    /**
     * The adapter renders this same list object, so showCourseList changes it in place and then
     * notifies the adapter instead of swapping in a new list.
     */
    private List<CourseBean.EducationChairListBean> courseList = new ArrayList<>();

    private Map<String, Object> params = new HashMap<>();
    /**
     * Sent as "pageNo". Pull-down resets it to 1, and each load-more that succeeds adds one.
     */
    private int currentPage = BaseContent.pageIndex;
    /**
     * Last page number, taken from each response's pagination value; it is 0 until the first
     * response arrives, so a load-more before then stops at once.
     */
    private int pageCount;


    /**
     * True while pages are being appended; a pull-down clears it, but a finished load-more leaves
     * it true until the next pull-down.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_calendar;
    }

    @Override
    protected void initData(View view) {
        adapter = new MyLectureAdapter(R.layout.item_lecture_content, courseList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        recycler.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.color.colorWhite, 40));

        // Only a click on the child view layoutRoot opens the details screen, passing the item's
        // id under "id".
        adapter.setOnItemChildClickListener((BaseQuickAdapter baseQuickAdapter, View view1, int position) -> {
            CourseBean.EducationChairListBean bean = (CourseBean.EducationChairListBean) baseQuickAdapter.getItem(position);
            Bundle bundle = new Bundle();
            if (view1.getId() == R.id.layoutRoot) {
                bundle.putInt("id", bean.getId());
                startActivity(EducationDetailsActivity.class, bundle);
            }
        });

        refreshLayout.setOnFooterRefreshListener(refreshView -> {
            handler.postDelayed(() -> {
                // Stops when the next page would pass the last one: with pageCount 3 and
                // currentPage 3, 4 > 3, so the footer just closes and no request is sent.
                if ((currentPage + 1) > pageCount) {
                    refreshLayout.onFooterRefreshComplete();
                    return;
                }
                loadingMore = true;
                // The page number is not advanced here; showCourseList adds one only when that
                // page arrives, so a failed load-more asks for the same page again next time.
                params.put("pageNo", currentPage + 1);
                mPresenter.myEducation(params);
            }, 1000);
        });

        refreshLayout.setOnHeaderRefreshListener(refreshView -> {
            loadingMore = false;
            handler.postDelayed(() -> {
                currentPage = 1;
                params.put("pageNo", currentPage);
                mPresenter.myEducation(params);
            }, 1000);
        });

    }

    @Override
    protected void initToolbar(Bundle arg) {
        // pageSize is fixed at 20 and deviceID comes from sp; both stay in the shared params map,
        // which later pulls reuse while changing only pageNo.
        params.put("deviceID", sp.getString("deviceID"));
        params.put("pageNo", currentPage);
        params.put("pageSize", 20);
        mPresenter.myEducation(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pull requests still waiting on the handler so none runs after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected LecturePresenter createPresenter() {
        return new LecturePresenterImpl(this);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void showCourseList(CourseBean bean) {
        pageCount = bean.getPagination();
        // The flag from the last pull picks the path: a load-more appends and closes the footer,
        // and anything else, including the first load, clears, refills and closes the header.
        if (loadingMore) {
            currentPage += 1;
            courseList.addAll(bean.getEducationChairList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            courseList.clear();
            courseList.addAll(bean.getEducationChairList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }
}
