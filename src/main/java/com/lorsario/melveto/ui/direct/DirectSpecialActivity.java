/*
 * Lists live lessons of one type, chosen by the "type" extra that DirectLessonActivity's tabs send
 * as 1, 2 or 3. The same value sets the title and goes out as the type query parameter. Paging
 * follows the same scheme as DirectLessonActivity: pull-down reloads page one, pull-up asks for
 * pageIndex + 1 after a 1000 ms delay, and loadingMore tells directLessonListSuccess whether to
 * replace or append to the shared lessons list. Each response also updates the course count. The
 * filter button is hidden when the screen opens.
 */
package com.lorsario.melveto.ui.direct;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lorsario.melveto.ui.main.home.HomeFragment;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DirectSpecialActivity extends BaseActivity<DirectSpecialPresenter> implements DirectSpecialView {
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private DirectRecommendAdapter recommendAdapter;
    private List<DirectRecommendBean.LiveCurriculumListBean> lessons = new ArrayList<>();
    /**
     * Type read from the launch extras and sent as "type" on every list request; values other than
     * 1, 2 or 3 leave the title as the layout sets it.
     */
    private int lessonType;
    private int totalPages;
    private boolean loadingMore = false;
    /**
     * Runs the delayed pull actions; onDestroy clears it.
     */
    private Handler handler = new Handler();

    /**
     * Last page shown. It advances only when an appended page arrives, so a failed footer load is
     * retried at the same pageNo.
     */
    private int pageIndex = BaseContent.pageIndex;
    private int gradeId;
    private String deviceId;
    private Map<String, Object> queryParams = new HashMap<>();

    @Override
    protected DirectSpecialPresenter createPresenter() {
        // Returns a ScreenPopupPresenter, which the class reaches as a DirectSpecialPresenter.
        return new ScreenPopupPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_direct_special;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Bundle.getInt returns 0 when "type" is absent, and 0 matches none of the cases
            // below.
            lessonType = this.getIntent().getExtras().getInt("type");
            switch (lessonType) {
                case 1:
                    tvTitle.setText(getResources().getString(R.string.system_lesson));
                    break;
                case 2:
                    tvTitle.setText(getResources().getString(R.string.special_lesson));
                    break;
                case 3:
                    tvTitle.setText(getResources().getString(R.string.one_to_one));
                    break;
            }
        }
        // gradeId from preferences is stored here, while the list query uses
        // HomeFragment.currentGradeId.
        gradeId = sp.getInt("gradeId");
        deviceId = "";
        // The filter button starts hidden, so the tv_screen branch of onViewClicked runs only if
        // the view is shown again.
        tvScreen.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // These keys go out with every list request; the pulls rewrite only pageNo.
        queryParams.put("gradeId", HomeFragment.currentGradeId);
        queryParams.put("deviceID", deviceId);
        queryParams.put("type", lessonType);
        queryParams.put("pageNo", pageIndex);
        queryParams.put("pageSize", 20);
        ((DirectSpecialPresenter) mPresenter).directLessonList(queryParams);

        //适配器
        recommendAdapter = new DirectRecommendAdapter(R.layout.item_subject_lesson, lessons);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(recommendAdapter);
        recommendAdapter.bindToRecyclerView(recycler);
        // Shown while lessons is empty, for example when the chosen type has no lessons.
        recommendAdapter.setEmptyView(R.layout.view_nodata, recycler);

        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));
        //分割线
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, 1, R.color.colorWhite, 20);
        recycler.addItemDecoration(itemDecoration);
        // Either item root opens the detail page for the tapped lesson's id, with isClick false.
        recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DirectRecommendBean.LiveCurriculumListBean bean = (DirectRecommendBean.LiveCurriculumListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.layout_root:
                case R.id.rl_root:
                    //跳转到详情页
                    bundle.putInt("id", bean.getId());
                    bundle.putBoolean("isClick", false);
                    startActivity(DirectDetailsActivity.class, bundle);
                    break;
            }
        });

        // Example: pageIndex 2, totalPages 2. Since 2 + 1 > 2, the footer closes without sending a
        // request.
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            if (pageIndex + 1 > totalPages) {
                refreshLayout.onFooterRefreshComplete();
            } else {
                loadingMore = true;
                queryParams.put("pageNo", pageIndex + 1);
                ((DirectSpecialPresenter) mPresenter).directLessonList(queryParams);
            }

        }, 1000));
        refreshLayout.setOnHeaderRefreshListener(view -> {
            // Cleared before the delay, so the refresh response replaces the list instead of
            // appending to it.
            loadingMore = false;
            handler.postDelayed(() -> {
                pageIndex = 1;
                queryParams.put("pageNo", pageIndex);
                ((DirectSpecialPresenter) mPresenter).directLessonList(queryParams);
            }, 1000);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels delayed pulls that have not run yet, so they cannot send requests after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void directLessonListSuccess(DirectRecommendBean directRecommend) {
        totalPages = directRecommend.getPagination();
        // The count comes from each response, so it is rewritten on refreshes and on appended
        // pages alike.
        tvCount.setText(getResources().getString(R.string.course_num, directRecommend.getCount()));
        if (loadingMore) {
            // Appending advances pageIndex to the page just received, which matches the pageNo the
            // footer sent.
            pageIndex += 1;
            for (DirectRecommendBean.LiveCurriculumListBean dr : directRecommend.getLiveCurriculumList()) {
                lessons.add(dr);
            }
            refreshLayout.onFooterRefreshComplete();
        } else {
            // Refresh or first load: the old pages are dropped before the new one is added.
            lessons.clear();
            for (DirectRecommendBean.LiveCurriculumListBean dr : directRecommend.getLiveCurriculumList()) {
                lessons.add(dr);
            }
            refreshLayout.onHeaderRefreshComplete();
        }
        recommendAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left, R.id.tv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_screen:
                // Hands this activity and layoutRoot to the presenter to show its popup.
                mPresenter.showSpecialPopup(this, layoutRoot);
                break;
        }
    }
}
