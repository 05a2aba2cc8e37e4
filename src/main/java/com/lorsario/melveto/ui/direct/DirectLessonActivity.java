/*
 * Shows live lessons as a paged, pull-to-refresh list under an advert banner and three type tabs.
 * initData sends presenter requests for the advert, page one, the subject list and the semester
 * list, and the results come back through the view callbacks, which fill the banner, the list and
 * screenFilters. Pull-down reloads page one and pull-up asks for the page after pageIndex; the
 * shared loadingMore flag tells directLessonListSuccess whether to replace or append. queryParams
 * is one map shared by both pulls, the filter popup and updateMap, so chosen filters stay in force
 * for every later page.
 */
package com.lorsario.melveto.ui.direct;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.DirectRecommendAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.pojo.ScreenBean;
import com.lorsario.melveto.ui.main.home.HomeFragment;
import com.lorsario.melveto.ui.main.home.hot.EvaluateStarActivity;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.lorsario.melveto.widget.GlideApp;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DirectLessonActivity extends BaseActivity<DirectLessonPresenter> implements DirectLessonView,
        AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    @BindView(R.id.tv_system_lesson)
    TextView tvSystemLesson;
    @BindView(R.id.tv_special_lesson)
    TextView tvSpecialLesson;
    @BindView(R.id.tv_one_to_one)
    TextView tvOneToOne;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private DirectRecommendAdapter recommendAdapter;
    /**
     * The adapter is built over this exact list, so it is changed in place with clear and add and
     * then refreshed with notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<DirectRecommendBean.LiveCurriculumListBean> lessons = new ArrayList<>();
    /**
     * Page count from the latest list response; a footer pull stops once pageIndex + 1 exceeds it.
     */
    private int totalPages;
    /**
     * Set true by a footer pull and false by a header pull, and kept until the next pull, so the
     * initial load (false) and every header refresh replace the list while footer loads append.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * Last page shown. It moves forward only in directLessonListSuccess when an appended page
     * arrives, so a failed footer load leaves it unchanged and the next pull asks for the same
     * page again.
     */
    private int pageIndex = BaseContent.pageIndex;
    private int gradeId;
    private String deviceId;
    private Map<String, Object> queryParams = new HashMap<>();
    private RecommendBean.AdvertBean advertBean;
    /**
     * Filter groups for the screen popup, each a one-key map from a group label to its tags. Two
     * callbacks fill it in either order: gradeLessonSuccess inserts at 0, 1 and 2 while
     * findSemesterSuccess appends. Semester first gives [S] → [G,S] → [G,T,S] → [G,T,P,S];
     * semester last gives [G,T,P] → [G,T,P,S]. Either way the order ends the same.
     */
    private List<Map<String, List<ScreenBean.TagBean>>> screenFilters = new ArrayList<>(4);

    @Override
    public void advertisingSuccess(RecommendBean.AdvertBean bean) {
        // Kept so a tap on the banner can open its detail page; until this callback runs,
        // advertBean is null and onViewClicked ignores the tap.
        this.advertBean = bean;
        GlideApp.with(this).load(bean.getCoverImage()).into(ivAdvert);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void directLessonListSuccess(DirectRecommendBean directRecommend) {
        // The page count is refreshed on every response, whether it replaces the list or appends
        // to it.
        totalPages = directRecommend.getPagination();
        if (loadingMore) {
            // Example: pageIndex 1, totalPages 3. A footer pull requests pageNo 2 and pageIndex
            // becomes 2 when it arrives; the next pull requests 3; the one after sees 3 + 1 > 3
            // and only closes the footer.
            pageIndex += 1;
            for (DirectRecommendBean.LiveCurriculumListBean dr : directRecommend.getLiveCurriculumList()) {
                lessons.add(dr);
            }
            refreshLayout.onFooterRefreshComplete();
        } else {
            // The initial load and header refreshes land here. Clearing first drops every earlier
            // page; a header refresh has already set pageIndex back to 1 before it sent the
            // request.
            lessons.clear();
            for (DirectRecommendBean.LiveCurriculumListBean dr : directRecommend.getLiveCurriculumList()) {
                lessons.add(dr);
            }
            refreshLayout.onHeaderRefreshComplete();
        }
        // Items are added with plain list calls, so the adapter only learns of them through this
        // full refresh.
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void findSemesterSuccess(List<ScreenBean.SemesterListBean> bean) {
        // Turns each semester into a tag holding its name and its id as text, then appends the
        // group so it stays last in screenFilters whichever callback arrives first.
        Map<String, List<ScreenBean.TagBean>> map = new HashMap<>();
        List<ScreenBean.TagBean> tab = new ArrayList<>();
        for (ScreenBean.SemesterListBean sl : bean) {
            tab.add(new ScreenBean.TagBean(sl.getName(), String.valueOf(sl.getId())));
        }
        map.put("学 期", tab);
        screenFilters.add(map);
        Logger.d("screenData:%s", new Gson().toJson(screenFilters));
    }

    @Override
    public void gradeLessonSuccess(List<ScreenBean.GradeCurriculumListBean> bean) {
        Map<String, List<ScreenBean.TagBean>> map = new HashMap<>();
        List<ScreenBean.TagBean> tab = new ArrayList<>();
        for (ScreenBean.GradeCurriculumListBean cl : bean) {
            tab.add(new ScreenBean.TagBean(cl.getName(), String.valueOf(cl.getId())));
        }
        map.put("学 科", tab);
        // The subject group takes index 0, then the fixed type and time groups take 1 and 2, which
        // pushes any semester group already present to the end.
        screenFilters.add(0, map);

        Map<String, List<ScreenBean.TagBean>> map1 = new HashMap<>();
        List<ScreenBean.TagBean> tab1 = new ArrayList<>();
        // Type ids 1, 2 and 3 are the same values the three tabs pass as "type" to
        // DirectSpecialActivity.
        tab1.add(new ScreenBean.TagBean("体系课", "1"));
        tab1.add(new ScreenBean.TagBean("专题课", "2"));
        tab1.add(new ScreenBean.TagBean("一对一", "3"));
        map1.put("类 型", tab1);
        screenFilters.add(1, map1);

        Map<String, List<ScreenBean.TagBean>> map2 = new HashMap<>();
        List<ScreenBean.TagBean> tab2 = new ArrayList<>();
        tab2.add(new ScreenBean.TagBean("上 午", "1"));
        tab2.add(new ScreenBean.TagBean("下 午", "2"));
        tab2.add(new ScreenBean.TagBean("晚 上", "3"));
        map2.put("时 段", tab2);
        screenFilters.add(2, map2);
    }

    @Override
    protected DirectLessonPresenter createPresenter() {
        // Returns a DirectLessonScreenPresenter, which the rest of the class reaches through
        // mPresenter as a DirectLessonPresenter.
        return new DirectLessonScreenPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_direct_lesson;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.direct_lessons));
        // gradeId from preferences feeds only the subject request in initData; the list query uses
        // HomeFragment.currentGradeId.
        gradeId = sp.getInt("gradeId");
        deviceId = "";

        // Registering here lets onOffsetChanged switch pull-to-refresh on and off as the app bar
        // moves.
        appbarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void initData() {
        // The advert request does not depend on the list; its result arrives in
        // advertisingSuccess.
        mPresenter.loadAdvertising();
        // These keys go out with every list request. The pulls rewrite only pageNo, and updateMap
        // may add keys or overwrite existing ones.
        queryParams.put("gradeId", HomeFragment.currentGradeId);
        queryParams.put("pageNo", pageIndex);
        queryParams.put("pageSize", 20);
        queryParams.put("deviceID", deviceId);

        ((DirectLessonPresenter) mPresenter).directLessonList(queryParams);

        //适配器
        recommendAdapter = new DirectRecommendAdapter(R.layout.item_subject_lesson, lessons);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(recommendAdapter);
        recommendAdapter.bindToRecyclerView(recycler);
        // Shown by the adapter while lessons is empty, for example after a refresh that returns no
        // lessons.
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

        // Each pull-up waits 1000 ms on handler before acting. When no later page exists it only
        // closes the footer and sends no request.
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            if (pageIndex + 1 > totalPages) {
                refreshLayout.onFooterRefreshComplete();
            } else {
                loadingMore = true;
                // Asks for the next page without moving pageIndex; directLessonListSuccess
                // advances it only when that page arrives.
                queryParams.put("pageNo", pageIndex + 1);
                ((DirectLessonPresenter) mPresenter).directLessonList(queryParams);
            }

        }, 1000));
        refreshLayout.setOnHeaderRefreshListener(view -> {
            // The flag is cleared at once, before the delay, so any list response that arrives
            // after this point replaces the list instead of appending.
            loadingMore = false;
            handler.postDelayed(() -> {
                // pageIndex returns to 1 before the request, so footer pulls after a refresh
                // continue from page 2.
                pageIndex = 1;
                queryParams.put("pageNo", pageIndex);
                ((DirectLessonPresenter) mPresenter).directLessonList(queryParams);
            }, 1000);
        });

        // The subject and semester lists fill screenFilters for the filter popup; see that field
        // for why their arrival order does not matter.
        mPresenter.gradeLesson(gradeId, deviceId);
        mPresenter.findSemester(deviceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pulls still waiting out their 1000 ms delay, so none of them sends a request or
        // touches views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // AppBarLayout reports 0 when it is fully expanded and negative values while it collapses,
        // so pull-to-refresh is allowed only while the bar is fully open.
        if (offset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_advert, R.id.tv_system_lesson, R.id.tv_special_lesson, R.id.tv_one_to_one, R.id.tv_screen})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_advert:
                if (advertBean == null) {
                    break;
                }
                bundle.putString("name", advertBean.getName());
                bundle.putString("content", advertBean.getContent());
                startActivity(EvaluateStarActivity.class, bundle);
                break;
            case R.id.tv_system_lesson:
                // Types 1, 2 and 3 set which lessons DirectSpecialActivity lists and which title
                // it shows.
                bundle.putInt("type", 1);
                startActivity(DirectSpecialActivity.class, bundle);
                break;
            case R.id.tv_special_lesson:
                bundle.putInt("type", 2);
                startActivity(DirectSpecialActivity.class, bundle);
                break;
            case R.id.tv_one_to_one:
                bundle.putInt("type", 3);
                startActivity(DirectSpecialActivity.class, bundle);
                break;
            case R.id.tv_screen:
                ((DirectLessonPresenter) mPresenter).showScreenPopup(this, layoutRoot, screenFilters, queryParams);
                break;
        }
    }

    public void updateMap(Map<String, Object> map) {
        // Merges chosen filter values into queryParams and overwrites keys already there. Nothing
        // is reloaded here, so the new values take effect with the next list request.
        queryParams.putAll(map);
    }
}
