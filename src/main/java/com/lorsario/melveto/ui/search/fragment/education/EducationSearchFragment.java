/*
 * Shows a paged list of education entries matching a search name and grade, reloading from page 1
 * on pull-down and appending the next page on pull-up. Each request passes gradeId, the page, a
 * page size of 20 and searchName straight to the presenter, which builds a fresh map. Responses
 * return through educationListSuccess, where the loadingMore flag chosen when the request was sent
 * decides between appending and replacing. A SearchEvent from the EventBus switches the terms and
 * restarts paging, and onDestroy removes pending delayed loads and unregisters.
 */
package com.lorsario.melveto.ui.search.fragment.education;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyLectureAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.pojo.SearchEvent;
import com.lorsario.melveto.ui.lecture.EducationDetailsActivity;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索义务教育
 */
public class EducationSearchFragment extends BaseFragment<EducationSearchPresenter> implements EducationSearchView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private MyLectureAdapter adapter;
    /**
     * The last page shown, advanced only when a next-page response arrives, so a failed pull-up
     * retries the same page.
     */
    private int currentPage = BaseContent.pageIndex;
    private int totalPages; //后台返回当前tab列表中接口的总页数
    /**
     * Handed to the adapter in initData; responses change this instance in place before notifying
     * the adapter.
     */
    private List<CourseBean.EducationChairListBean> items = new ArrayList<>();
    /**
     * True while the latest request was a next-page load; header pulls and new searches clear it.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();

    private int gradeId;
    private String searchName;

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void educationListSuccess(CourseBean bean) {
        // Kept for the footer listener's last-page check.
        totalPages = bean.getPagination();
        if (loadingMore) {
            currentPage++;
            // Example: with currentPage 1 and totalPages 2, a pull-up asks for page 2, its entries
            // are appended and currentPage becomes 2, so the next pull-up sees 3 > 2 and only
            // closes the footer.
            items.addAll(bean.getEducationChairList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            items.clear();
            items.addAll(bean.getEducationChairList());
            refreshLayout.onHeaderRefreshComplete();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_calendar;
    }

    @Override
    protected EducationSearchPresenter createPresenter() {
        return new EducationSearchPresenterImpl(this);
    }

    @Override
    protected void initData(View rootView) {
        adapter = new MyLectureAdapter(R.layout.item_lecture_content, items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        recycler.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.color.colorWhite, 40));
        // Only a tap on the view with id layoutRoot opens the details screen, passing the entry's
        // id.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_root);
            CourseBean.EducationChairListBean item = (CourseBean.EducationChairListBean) baseQuickAdapter.getItem(i);
            Bundle bundle = new Bundle();
            if (view.getId() == R.id.layoutRoot) {
                bundle.putInt("id", item.getId());
                startActivity(EducationDetailsActivity.class, bundle);

            }
        });
        // Pull-up waits one second, then either closes the footer at the last page or asks for
        // currentPage + 1 with the current terms.
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            if ((currentPage + 1) > totalPages) {
                refreshLayout.onFooterRefreshComplete();
            } else {
                loadingMore = true;
                mPresenter.loadEducationList(gradeId, currentPage + 1, 20, searchName);
            }
        }, 1000));
        // loadingMore is cleared before the delay so the response replaces the list; the page
        // resets to 1 when the load runs.
        refreshLayout.setOnHeaderRefreshListener(view -> {
            loadingMore = false;
            handler.postDelayed(() -> {
                currentPage = 1;
                mPresenter.loadEducationList(gradeId, currentPage, 20, searchName);
            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Registers only once, since EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The first load uses the starting page and the terms read in onCreate; the presenter
        // leaves a null or empty name out of the request.
        mPresenter.loadEducationList(gradeId, currentPage, 20, searchName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, searchName stays null and gradeId stays 0 until a SearchEvent
        // arrives.
        if (getArguments() != null) {
            searchName = getArguments().getString("name");
            gradeId = getArguments().getInt("gradeId");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callbacks stops a delayed load from firing after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread, where the list and refresh views can be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchEvent event) {
        this.searchName = event.getName();
        this.gradeId = event.getGradeId();
        // a new search replaces the list and restarts paging
        loadingMore = false;
        // Paging restarts from the starting page for the new terms.
        currentPage = BaseContent.pageIndex;
        mPresenter.loadEducationList(gradeId, BaseContent.pageIndex, 20, event.getName());
    }
}
