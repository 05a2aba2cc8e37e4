/*
 * Shows a paged list of live lessons matching a search name and grade, with pull-down reloading
 * from page 1 and pull-up appending the next page. Requests go through the presenter with one
 * shared parameter map. Before each request its pageNo, name and gradeId entries are overwritten,
 * while pageSize and deviceID stay as initToolbar set them. Responses come back through
 * directLessonListSuccess, where the loadingMore flag set on the request path decides between
 * appending and replacing; failures come back through showError. A SearchEvent posted on the
 * EventBus restarts the search with new terms.
 */
package com.lorsario.melveto.ui.search.fragment.direct;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.DirectRecommendAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.pojo.SearchEvent;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 搜索课程
 */
public class DirectSearchFragment extends BaseFragment<DirectSearchPresenter> implements DirectSearchView {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private DirectRecommendAdapter adapter;
    /**
     * The last page shown so far. It advances only when a next-page response arrives, so a failed
     * load leaves it unchanged and the next pull-up asks for the same page again.
     */
    private int pageIndex = BaseContent.pageIndex;
    private int totalPages; //后台返回当前tab列表中接口的总页数
    /**
     * The same list instance is handed to the adapter in initData, so responses clear and refill
     * it in place and then notify the adapter.
     */
    private List<DirectRecommendBean.LiveCurriculumListBean> items = new ArrayList<>();
    /**
     * Set true only when a next-page request is sent, and set false by a header pull or a new
     * search; directLessonListSuccess reads it to append or replace.
     */
    private boolean loadingMore = false;
    /**
     * Runs the one-second delayed loads; onDestroy removes its pending callbacks.
     */
    private Handler handler = new Handler();

    private String deviceId;
    /**
     * Request parameters reused for every call; entries that are not overwritten keep their
     * earlier values.
     */
    private Map<String, Object> params = new HashMap<>();
    private String searchName;
    private int gradeId;

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void directLessonListSuccess(DirectRecommendBean directRecommendBean) {
        // Stored for the footer listener's last-page check.
        totalPages = directRecommendBean.getPagination();
        // Example: with pageIndex 2, a pull-up sends pageNo 3, the response appends its lessons
        // and pageIndex becomes 3; a header response instead clears the list and keeps the
        // pageIndex of 1 set before the request.
        if (loadingMore) {
            pageIndex++;
            for (DirectRecommendBean.LiveCurriculumListBean item : directRecommendBean.getLiveCurriculumList()) {
                items.add(item);
            }
            refreshLayout.onFooterRefreshComplete();
        } else {
            items.clear();
            for (DirectRecommendBean.LiveCurriculumListBean item : directRecommendBean.getLiveCurriculumList()) {
                items.add(item);
            }
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_calendar;
    }

    @Override
    protected DirectSearchPresenter createPresenter() {
        return new DirectSearchPresenterImpl(this);
    }

    @Override
    protected void initData(View rootView) {
        adapter = new DirectRecommendAdapter(R.layout.item_subject_lesson, items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        // The adapter shows view_nodata while items is empty, such as for a search with no
        // matches.
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorWhite, 20));
        // A tap on either root view opens the lesson details with its id and isClick false; other
        // child ids fall through the switch and do nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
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
        // Pull-up waits one second, then either closes the footer at the last page or requests
        // pageIndex + 1. Example: with totalPages 3 and pageIndex 3, 4 > 3, so the footer just
        // closes and no request is sent.
        refreshLayout.setOnFooterRefreshListener(v -> handler.postDelayed(() -> {
            if ((pageIndex + 1) > totalPages) {
                refreshLayout.onFooterRefreshComplete();
            } else {
                // Set before the request so that its response is appended.
                loadingMore = true;
                params.put("pageNo", pageIndex + 1);
                ((DirectSearchPresenter) mPresenter).directLessonList(params);
            }
        }, 1000));
        // Pull-down clears loadingMore at once, before the delay, so the coming response replaces
        // the list; the page resets to 1 only when the delayed load runs.
        refreshLayout.setOnHeaderRefreshListener(v -> {
            loadingMore = false;
            handler.postDelayed(() -> {
                pageIndex = 1;
                params.put("pageNo", pageIndex);
                ((DirectSearchPresenter) mPresenter).directLessonList(params);
            }, 1000);
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The check avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        deviceId = "";
        // gradeId and searchName come from onCreate's arguments, and without arguments they are 0
        // and null.
        params.put("gradeId", gradeId);
        params.put("pageNo", pageIndex);
        // pageSize and deviceID are set only here, and every later request keeps them.
        params.put("pageSize", 20);
        params.put("deviceID", deviceId);
        params.put("name", searchName);
        ((DirectSearchPresenter) mPresenter).directLessonList(params);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchName = getArguments().getString("name");
            gradeId = getArguments().getInt("gradeId");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed loads so that no request starts after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can update the paging
     * state and start a load directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchEvent event) {
        this.searchName = event.getName();
        this.gradeId = event.getGradeId();
        // a new search replaces the list and restarts paging
        loadingMore = false;
        // Paging counts from the starting page again for the new terms.
        pageIndex = BaseContent.pageIndex;
        params.put("pageNo", BaseContent.pageIndex);
        // name and gradeId are replaced in the shared map, so later pulls keep searching the new
        // terms.
        params.put("name", event.getName());
        params.put("gradeId", event.getGradeId());
        ((DirectSearchPresenter) mPresenter).directLessonList(params);
    }
}
