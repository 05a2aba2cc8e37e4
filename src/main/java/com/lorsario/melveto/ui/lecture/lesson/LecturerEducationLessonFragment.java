/*
 * Shows the education chair list from a lecturer's homepage data, with pull-to-refresh and
 * load-more. initToolbar loads the first page, and the header and footer listeners load later
 * pages one second after each pull through a shared Handler. homepageSuccess uses loadingMore, set
 * by the last pull, to decide whether a response replaces or extends items, the list the adapter
 * shows.
 */
package com.lorsario.melveto.ui.lecture.lesson;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.LecturerEducationLessonAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.ui.lecture.EducationDetailsActivity;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲座课程
 */
public class LecturerEducationLessonFragment extends BaseFragment<LecturerLessonPresenter> implements LecturerLessonView {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private LecturerEducationLessonAdapter adapter;
    /**
     * The adapter holds this same list, so it is only changed in place and the adapter notified
     * afterwards.
     */
    private List<LecturerHomeBean.EducationChairListBean> items = new ArrayList<>();

    private int id;
    private int type;
    /**
     * Copied from every successful response; the footer check treats it as the last page number.
     */
    private int totalPages;
    private Handler handler = new Handler();
    /**
     * True once a footer pull starts its request and false after a header pull. The first load
     * runs while it is still false, so its result replaces the list.
     */
    private boolean loadingMore = false;

    /**
     * Header pulls reset this to 1. Footer pulls advance it only when the next page arrives.
     */
    private int pageIndex = BaseContent.pageIndex;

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
            // The page moves only once the next page arrives, so a failed footer load retries the
            // same page. Example: with pageIndex 2 and totalPages 3, the footer requests page 3,
            // and success sets pageIndex to 3.
            pageIndex = pageIndex + 1;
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
    protected void initData(View rootView) {
        adapter = new LecturerEducationLessonAdapter(R.layout.item_lecture_content, items);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);

        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));

        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorWhite, 30));

        // Only clicks on a row's layoutRoot open EducationDetailsActivity, passing the item's id
        // under key id; other child clicks do nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LecturerHomeBean.EducationChairListBean item = (LecturerHomeBean.EducationChairListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            if (view.getId() == R.id.layoutRoot) {
                bundle.putInt("id",item.getId());
                startActivity(EducationDetailsActivity.class,bundle);
            }

        });

        // A second after the pull, the footer ends at once when the next page would exceed
        // totalPages. For example, pageIndex 3 with totalPages 3 gives 4 > 3, so nothing is
        // requested.
        refreshLayout.setOnFooterRefreshListener(v -> handler.postDelayed(() -> {
            if (pageIndex + 1 > totalPages) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            // Set the flag before requesting the next page, so the response is appended; the page
            // advances when it arrives.
            loadingMore = true;
            mPresenter.loadHomepage(id, type, pageIndex + 1, 20);
        }, 1000));

        refreshLayout.setOnHeaderRefreshListener(v -> {
            loadingMore = false;
            handler.postDelayed(() -> {
                pageIndex = 1;
                mPresenter.loadHomepage(id, type, pageIndex, 20);
            }, 1000);
        });

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // First load. id and type were read in onCreate, and loadingMore is still false, so the
        // list is replaced.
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
        // Drops pull actions still waiting out their delay, so none calls the presenter after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected LecturerLessonPresenter createPresenter() {
        return new LecturerLessonPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_calendar;
    }

}
