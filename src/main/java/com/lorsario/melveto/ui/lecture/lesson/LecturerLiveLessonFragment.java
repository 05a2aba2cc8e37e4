/*
 * Shows a lecturer's live course list with pull-to-refresh and load-more. On every successful load
 * it also passes the teacher, attentionCount and attentionTag to the host. newInstance stores id
 * and type as arguments, onCreate reads them back, onAttach requires the host to implement
 * OnTeacherListener, and initToolbar requests the first page. Pulls run a second later on a shared
 * Handler, and loadingMore decides whether a response replaces or extends items.
 */
package com.lorsario.melveto.ui.lecture.lesson;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.LecturerLiveLessonAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课程
 */
public class LecturerLiveLessonFragment extends BaseFragment<LecturerLessonPresenterAlt> implements LecturerLessonViewAlt {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private LecturerLiveLessonAdapter adapter;
    private List<LecturerHomeBean.LiveCurriculumListBean> items = new ArrayList<>();

    private int id;
    private int type;
    private int totalPages;
    private Handler handler = new Handler();
    private boolean loadingMore = false;
    /**
     * Set in onAttach from the host context and called on every successful load.
     */
    private OnTeacherListener teacherListener;

    private int pageIndex = BaseContent.pageIndex;

    /**
     * Create the fragment through this method: id and type reach the request only through these
     * arguments, which onCreate reads back.
     */
    public static LecturerLiveLessonFragment newInstance(int id, int type) {
        LecturerLiveLessonFragment fragment = new LecturerLiveLessonFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Implemented by the host activity, which gets teacher data once per successful page load,
     * whether header or footer.
     */
    public interface OnTeacherListener {
        /**
         * 设置教师信息
         */
        void teacher(LecturerHomeBean.TeacherBean teacher, int attentionCount, int attentionTag);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void homepageSuccess(LecturerHomeBean bean) {
        totalPages = bean.getPagination();
        // Runs before the list update, on loads of every page, not only the first.
        teacherListener.teacher(bean.getTeacher(),bean.getAttentionCount(),bean.getAttentionTag());
        if (loadingMore) {
            // The page moves only once the next page arrives, so a failed footer load retries the
            // same page. Example: with pageIndex 1 and totalPages 2, the footer requests page 2,
            // success sets pageIndex to 2, and the next pull stops.
            pageIndex = pageIndex + 1;
            items.addAll(bean.getLiveCurriculumList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            // Header and initial loads start over, so the old rows are cleared first to avoid
            // duplicates.
            items.clear();
            items.addAll(bean.getLiveCurriculumList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(View rootView) {
        adapter = new LecturerLiveLessonAdapter(R.layout.item_subject_lesson, items);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);

        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));

        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorWhite, 20));

        // Clicks on either layout_root or rl_root open DirectDetailsActivity with the item's id
        // and isClick false; clicks on other child views do nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LecturerHomeBean.LiveCurriculumListBean item = (LecturerHomeBean.LiveCurriculumListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.layout_root:
                case R.id.rl_root:
                    bundle.putInt("id",item.getId());
                    bundle.putBoolean("isClick",false);
                    startActivity(DirectDetailsActivity.class,bundle);
                    break;
            }
        });

        // A second after the pull, the footer ends at once when pageIndex + 1 exceeds totalPages;
        // for example, 3 + 1 > 3 sends nothing.
        refreshLayout.setOnFooterRefreshListener(v -> handler.postDelayed(() -> {
            if (pageIndex + 1 > totalPages) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            // Set the flag before requesting, so the response is appended and advances the page.
            loadingMore = true;
            mPresenter.loadHomepage(id, type, pageIndex + 1, 20);
        }, 1000));

        refreshLayout.setOnHeaderRefreshListener(v -> {
            // Cleared before the delay, so the coming response takes the replace branch.
            loadingMore = false;
            handler.postDelayed(() -> {
                pageIndex = 1;
                mPresenter.loadHomepage(id, type, pageIndex, 20);
            }, 1000);
        });

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // First load, run while loadingMore is still false, so the response replaces the list.
        mPresenter.loadHomepage(id, type, pageIndex, 20);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            //判断activity是否实现接口
            teacherListener = (OnTeacherListener) context;
        } catch (ClassCastException e) {
            // Rethrown with the context's toString, so the message names the host that lacks the
            // interface.
            throw new ClassCastException(context.toString() + " must implement OnTeacherListener");
        }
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
        // Drops pull actions still waiting out their delay, so none reaches the presenter after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected LecturerLessonPresenterAlt createPresenter() {
        return new LecturerLessonPresenterAltImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lesson_calendar;
    }

}
