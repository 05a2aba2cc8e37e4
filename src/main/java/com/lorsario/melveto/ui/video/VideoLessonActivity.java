/*
 * Shows a paged two-column grid of course videos, filtered by grade, subject, VIP status, type and
 * an optional search name. All filters and the page number live in the shared requestParams map.
 * Each tab change, search, pull or grade change edits that map and calls the presenter's
 * videoList. videoListSuccess then replaces or appends the list, depending on loadingMore. Loading
 * starts in initToolbar by fetching the grade's subjects; searchGradeCourseSuccess rebuilds the
 * subject tabs and requests the first page. currentPage advances only when a page arrives, and
 * totalPages, refreshed by every response, bounds load-more.
 */
package com.lorsario.melveto.ui.video;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.VideoAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.HomeBean;
import com.lorsario.melveto.pojo.VideoBean;
import com.lorsario.melveto.utils.GradeUtil;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoLessonActivity extends BaseActivity<VideoPresenterContract> implements VideoLessonView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tab_subject)
    TabLayout tabSubject;
    @BindView(R.id.tab_vip)
    TabLayout tabVip;
    @BindView(R.id.tab_type)
    TabLayout tabType;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    private VideoAdapter adapter;
    /**
     * The adapter's backing list, changed in place and never reassigned. The adapter and the span
     * lookup both read this same instance.
     */
    private List<VideoBean.VideoCurriculumListBean> videoList = new ArrayList<>();
    /**
     * The grade as an int: read from sp at start and replaced by selectGrade.
     */
    private int gradeId;
    /**
     * Set by load-more and cleared by pull, search and tab changes. videoListSuccess reads it to
     * choose between appending and replacing.
     */
    private boolean loadingMore = false;
    /**
     * Runs the one-second delayed refresh work; onDestroy removes anything still pending.
     */
    private Handler handler = new Handler();
    /**
     * Page cursor. Pull-to-refresh sets it back to 1 and each successful load-more raises it by
     * one.
     */
    private int currentPage = BaseContent.pageIndex;
    /**
     * Page count from the latest list response, used to stop load-more.
     */
    private int totalPages;
    /**
     * Builds the VIP and type filter rows from string arrays and attaches selection listeners to
     * all three rows. Each tab view carries its request value as a tag. The first tab is styled as
     * selected, matching the tab TabLayout selects automatically when the first one is added.
     */
    private void initTabs() {
        String[] vipStrs = mContext.getResources().getStringArray(R.array.array_vip);
        String[] typeStrs=mContext.getResources().getStringArray(R.array.array_type);
        for(int i = 0; i < vipStrs.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_txt_tag_video, null);
            TextView tvTag = view.findViewById(R.id.tv_tag);
            if(i == 0) {
                tvTag.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                tvTag.setBackgroundResource(R.drawable.btn_login_bg);
            } else {
                tvTag.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                tvTag.setBackgroundResource(R.color.colorWhite);
            }
            tvTag.setTextSize(13.5f);
            tvTag.setText(vipStrs[i]);
            // VIP tags by position: 0 becomes -1, 1 becomes 0, 2 becomes 1. Since -1 is also the
            // startup value for vipFreeStatus, picking the first tab restores the initial request.
            // A fourth entry would get no tag.
            switch (i){
                case 0:
                    tvTag.setTag(-1);
                    break;
                case 1:
                    tvTag.setTag(0);
                    break;
                case 2:
                    tvTag.setTag(1);
                    break;
            }
            tabVip.addTab(tabVip.newTab().setCustomView(view));
        }
        for(int i = 0; i < typeStrs.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_txt_tag_video, null);
            TextView tvTag = view.findViewById(R.id.tv_tag);
            if(i == 0) {
                tvTag.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                tvTag.setBackgroundResource(R.drawable.btn_login_bg);
            } else {
                tvTag.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                tvTag.setBackgroundResource(R.color.colorWhite);
            }
            tvTag.setTextSize(13.5f);
            tvTag.setText(typeStrs[i]);
            // Type tags skip 0: positions 0, 1 and 2 map to -1, 1 and 2.
            switch (i){
                case 0:
                    tvTag.setTag(-1);
                    break;
                case 1:
                    tvTag.setTag(1);
                    break;
                case 2:
                    tvTag.setTag(2);
                    break;
            }
            tabType.addTab(tabType.newTab().setCustomView(view));
        }
        // The listeners are added after the VIP and type tabs exist, so TabLayout's automatic
        // selection of each first tab sends no request.
        tabSubject.addOnTabSelectedListener(new TabSelectedListener(tabSubject));
        tabVip.addOnTabSelectedListener(new TabSelectedListener(tabVip));
        tabType.addOnTabSelectedListener(new TabSelectedListener(tabType));
    }
    /**
     * Filter and paging values sent with every videoList call. The map is created in initToolbar;
     * the listeners set up in initData read it only when they fire.
     */
    Map<String,Object> requestParams;
    /**
     * The name key set by a search stays in requestParams through later tab and page requests
     * until the next search clears the map.
     */
    String searchKeyword;
    @Override
    protected void initData() {
        adapter = new VideoAdapter(this, videoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata1,recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));
        // Each item's span size decides how many of the two columns it fills. videoListSuccess
        // sets every span to 1, so each row holds two videos.
        adapter.setSpanSizeLookup((gridLayoutManager1, i) -> {
            return videoList.get(i).getSpanSize();
        });
        // Opens VideoDetailsActivity with the item's id under "id", only when the clicked child is
        // layout_root.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (baseQuickAdapter, view, i) -> {
            LinearLayout layoutRoot = view.findViewById(R.id.layout_root);
            VideoBean.VideoCurriculumListBean vo = (VideoBean.VideoCurriculumListBean) baseQuickAdapter.getItem(i);
            Bundle bundle = new Bundle();
            if(view.getId() == R.id.layout_root) {
                bundle.putInt("id", vo.getId());
                startActivity(VideoDetailsActivity.class, bundle);
            }
        });
        refreshLayout.setOnFooterRefreshListener( view -> {
            // After one second, requests the next page unless it would pass totalPages. For
            // example, with totalPages 3 and currentPage 3, 4 > 3, so the footer just closes.
            // currentPage is raised only in videoListSuccess, so a page that failed is requested
            // again on the next pull.
            handler.postDelayed(() -> {
                if (currentPage + 1 > totalPages) {
                    refreshLayout.onFooterRefreshComplete();//加载完毕.....
                    return;
                }
                loadingMore = true;
                requestParams.put("pageNo",currentPage+ 1);
                mPresenter.videoList(requestParams);
            }, 1000);
        });
        refreshLayout.setOnHeaderRefreshListener( view -> {
            // Cleared at once, so the page-1 response replaces the list instead of appending to
            // it.
            loadingMore = false;
            handler.postDelayed(() -> {
                currentPage = 1;
                requestParams.put("pageNo",currentPage);
                mPresenter.videoList(requestParams);
            }, 1000);
        });
        // On the keyboard search action, resets subject, VIP and type to -1 and keeps the grade.
        // It adds the typed name and reloads from the first page in replace mode. Other actions
        // return false and keep their default handling.
        edtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = edtSearch.getText().toString();
                Logger.d("edt:%s", searchKeyword);
                requestParams.clear();
                requestParams.put("gradeId",gradeId);
                requestParams.put("curriculumId",-1);
                requestParams.put("vipFreeStatus",-1);
                requestParams.put("type",-1);
                requestParams.put("name", searchKeyword);
                loadingMore = false;
                currentPage = BaseContent.pageIndex;
                requestParams.put("pageNo", currentPage);
                requestParams.put("pageSize", 20);
                mPresenter.videoList(requestParams);
                return true;
            }
            return false;
        });
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        mPresenter.initGrades(mContext);
        gradeId = sp.getInt("gradeId");

        initTabs();

        requestParams = new HashMap<>();
        requestParams.put("gradeId", gradeId);
        requestParams.put("curriculumId",  -1);
        requestParams.put("vipFreeStatus",  -1);
        requestParams.put("type", -1);
        requestParams.put("pageNo", currentPage);
        requestParams.put("pageSize", 20);
        // The video list is requested only after the subjects arrive, from
        // searchGradeCourseSuccess.
        mPresenter.searchGradeCourse(gradeId);//查询年级下课程列表
        tvGrade.setText(GradeUtil.getGradeAlias(this, String.valueOf(gradeId)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed refresh runnables so none of them calls the presenter or the
        // refresh view after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected VideoPresenterContract createPresenter() {
        return new VideoListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_lesson;
    }


    @OnClick({R.id.iv_back, R.id.tv_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                InputMethodManager inputMethodManager=(InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
                break;
            case R.id.tv_grade:
                mPresenter.checkGradeSwitch(mContext);
                break;
        }
    }

    @Override
    public void searchGradeCourseSuccess(List<HomeBean.GradeCurriculumListBean> data) {
        for(int i = 0; i < tabSubject.getTabCount(); i++) {
            tabSubject.removeAllTabs();
        }
        for(int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = tabSubject.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.view_txt_tag_video, null);
            TextView tvTag = view.findViewById(R.id.tv_tag);
            if(i == 0) {
                tvTag.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                tvTag.setBackgroundResource(R.drawable.btn_login_bg);
            } else {
                tvTag.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                tvTag.setBackgroundResource(R.color.colorWhite);
            }
            tvTag.setTextSize(13.5f);
            tvTag.setText(data.get(i).getName());
            tvTag.setTag(data.get(i).getId());
            tab.setCustomView(view);
            tabSubject.addTab(tab, i);
        }
        mPresenter.videoList(requestParams);//查询课程下视频列表
    }

    @Override
    public void selectGrade(String filed, int type, String gradeId, String gradeAlias) {
        if (TextUtils.isEmpty(gradeId)) {
            return;
        }
        requestParams.put("gradeId", gradeId);
        this.gradeId = Integer.parseInt(gradeId);
        tvGrade.setText(gradeAlias);
        mPresenter.searchGradeCourse(this.gradeId);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void videoListSuccess(VideoBean data) {
        totalPages=data.getPagination();
        if (loadingMore) {
            currentPage = currentPage+ 1;
            for (VideoBean.VideoCurriculumListBean pagination : data.getVideoCurriculumList()) {
                pagination.setItemType(1);
                pagination.setSpanSize(1);
                videoList.add(pagination);
            }
            refreshLayout.onFooterRefreshComplete();//加载完毕.....
        } else {
            videoList.clear();
            for (VideoBean.VideoCurriculumListBean pagination : data.getVideoCurriculumList()) {
                pagination.setItemType(1);
                pagination.setSpanSize(1);
                videoList.add(pagination);
            }
            refreshLayout.onHeaderRefreshComplete();//刷新完毕..
        }
        adapter.notifyDataSetChanged();
    }

    //子标签切换监听
    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        /**
         * The row this listener serves; its id chooses which request key receives the selected
         * tab's tag.
         */
        private TabLayout tabLayout;

        public TabSelectedListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            Logger.d("tag:%d", view.getTag());
            if(view != null && view instanceof TextView) {
                TextView tvTab = (TextView) view;
                tvTab.setTextColor(ContextCompat.getColor(VideoLessonActivity.this, R.color.colorWhite));
                view.setBackgroundResource(R.drawable.btn_login_bg);
                switch (tabLayout.getId()) {
                    case R.id.tab_subject:
                        requestParams.put("curriculumId",  view.getTag());
                        Logger.d("curriculumId:%d", view.getTag());
                        break;
                    case R.id.tab_vip:
                        requestParams.put("vipFreeStatus",  view.getTag());
                        Logger.d("vipFreeStatus:%d", view.getTag());
                        break;
                    case R.id.tab_type:
                        requestParams.put("type",  view.getTag());
                        Logger.d("type:%d", view.getTag());
                        break;
                }
                loadingMore = false;
                currentPage = BaseContent.pageIndex;
                requestParams.put("pageNo", currentPage);
                mPresenter.videoList(requestParams);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            if(view != null && view instanceof TextView) {
                TextView tvTab = (TextView) view;
                tvTab.setTextColor(ContextCompat.getColor(VideoLessonActivity.this, R.color.colorBlack));
                view.setBackgroundResource(R.color.colorWhite);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

}
