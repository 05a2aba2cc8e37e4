/*
 * Shows mock exam papers for the current grade, filtered by three tab rows (subject, year and test
 * type), and opens a paper when it is tapped. The presenter first returns the tab data through
 * detectionTestSuccess, which rebuilds the rows. Adding the first tab to an empty TabLayout
 * selects it, so onTabSelected runs for each row and fills queryParams. Only when all three row
 * flags are set does it ask the presenter for the paper list. The answer lands in
 * testPaperListSuccess, which refills the papers list. A grade change through selectGrade clears
 * the flags and starts the cycle again.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.TestPaperAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.SimulationTestTabBean;
import com.lorsario.melveto.pojo.StemBean;
import com.lorsario.melveto.utils.GradeUtil;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;

/**
 * 模考
 */
public class SimulationTestActivity extends BaseActivity<TestPaperPresenterContract> implements TestPaperView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_subject)
    TabLayout tabSubject;
    @BindView(R.id.tab_vip)
    TabLayout tabVip;
    @BindView(R.id.tab_type)
    TabLayout tabType;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * The list handed to the adapter. testPaperListSuccess refills it in place, and the click
     * handler reads it by position, so both see the same items.
     */
    private List<StemBean.TestPaperListBean> papers = new ArrayList<>();
    private int pageCount ;
    private String gradeId;
    /**
     * One flag per tab row. The paper list is requested only when all three are true, and
     * selectGrade clears all three.
     */
    private boolean yearChosen, subjectChosen, typeChosen;
    /**
     * Request map built up over several calls: gradeId here and in selectGrade, gradeCurriculumId
     * and years from the subject and year rows, status from the type row, then pageNo and pageSize
     * just before the request.
     */
    private Map<String, Object> queryParams;
    /**
     * In testPaperListSuccess, true appends the reply to the list and closes the footer; false
     * replaces the list and closes the header.
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * Tab data from the last detectionTestSuccess; every tab index is looked up in its lists.
     */
    private SimulationTestTabBean tabBean;
    /**
     * Position of the selected subject, kept so a year tab's index can be looked up in that
     * subject's year list.
     */
    private int subjectIndex;
    private TestPaperAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_simulation_test;
    }

    @Override
    protected TestPaperPresenterContract createPresenter() {
        return new TestPaperPresenter(this);
    }

    private int pageIndex = BaseContent.pageIndex;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        //根据当前年级初始化标签
        mPresenter.loadGradeData(mContext);
        tvTitle.setText(getResources().getString(R.string.simulation_test));
        // The stored grade must be a decimal integer string, because Integer.parseInt reads it
        // here and again in selectGrade. The right label shows the grade's alias.
        gradeId = String.valueOf(sp.get("gradeId"));
        tvRight.setText(GradeUtil.getGradeAlias(this, gradeId));
        queryParams = new HashMap<>();
        // Asks for the subject and type tab data for this grade; the answer is handled by
        // detectionTestSuccess.
        mPresenter.queryDetectionTest(Integer.parseInt(gradeId));
        queryParams.put("gradeId", gradeId);
        // All three rows share this activity as their listener. Each tab's own tag tells them
        // apart: 0 for subject, 1 for year, 2 for type.
        tabSubject.addOnTabSelectedListener(this);
        tabVip.addOnTabSelectedListener(this);
        tabType.addOnTabSelectedListener(this);
    }

    @Override
    protected void initData() {
        // A tapped paper opens in TestQuestionActivity with the extras it reads.
        adapter = new TestPaperAdapter(R.layout.item_message, papers);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));
        // Reads papers by the adapter position, so that list must hold exactly what the adapter
        // shows.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", papers.get(position).getId());
            bundle.putString("title", papers.get(position).getTitle());
            bundle.putInt("total", papers.get(position).getTotalQuestionNum());
            bundle.putInt("time", papers.get(position).getTime());
            startActivity(TestQuestionActivity.class, bundle);
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                mPresenter.queryGradeSwitch(mContext);
                break;
        }
    }

    @Override
    public void selectGrade(String gradeName, int gradePosition, String gradeId) {
        // An empty id leaves the grade, the label and the filters as they were.
        if (TextUtils.isEmpty(gradeId)) {
            return;
        }
        this.gradeId = gradeId;
        // With the flags cleared, no list request goes out until the rebuilt tabs set all three
        // again. The old filter values stay in queryParams until those selections overwrite them.
        subjectChosen = false;
        yearChosen = false;
        typeChosen = false;
        queryParams.put("gradeId", gradeId);
        tvRight.setText(gradeName);
        mPresenter.queryDetectionTest(Integer.parseInt(this.gradeId));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        Logger.d("tag:%d, view:%d", tab.getTag(), customView.getTag());
        // The tab's tag names its row; the custom view's tag is read as the position inside that
        // row's list.
        int index = (int) tab.getTag();
        switch (index) {
            case 0:
                // Example: tapping the third subject gives index 2, so gradeCurriculumId comes
                // from list item 2 and the year row is rebuilt from item 2's years.
                subjectChosen = true;
                subjectIndex = (int) customView.getTag();
                // Also set before: the year tab selected on rebuilding asks for the list with it.
                queryParams.put("gradeCurriculumId", tabBean.getGradeCurriculumList().get((int) customView.getTag()).getGradeCurriculumId());
                // The year row is emptied, so adding its first tab selects it and runs this method
                // again with tag 1 before the loop goes on.
                tabVip.removeAllTabs();
                if (tabBean != null) {
                    for (int i = 0; i < tabBean.getGradeCurriculumList().get((int) customView.getTag()).getYearsList().size(); i++) {
                        View view = LayoutInflater.from(this).inflate(R.layout.view_txt_tag_video, null);
                        TextView textView = view.findViewById(R.id.tv_tag);
                        // The first tab is drawn in the selected style because it becomes the
                        // selected tab; onTabUnselected restores black text on white.
                        if (i == 0) {
                            textView.setTextColor(ContextCompat.getColor(SimulationTestActivity.this, R.color.colorWhite));
                            textView.setBackgroundResource(R.drawable.btn_login_bg);
                        } else {
                            textView.setTextColor(ContextCompat.getColor(SimulationTestActivity.this, R.color.colorBlack));
                            textView.setBackgroundResource(R.color.colorWhite);
                        }
                        textView.setText(tabBean.getGradeCurriculumList().get((int) customView.getTag()).getYearsList().get(i).getName());
                        textView.setTag(i);
                        textView.setTextSize(13.5f);
                        TabLayout.Tab tab1 = tabVip.newTab();
                        TabLayout.Tab tab2 = tab1.setCustomView(view);
                        TabLayout.Tab tag = tab2.setTag(1);
                        tabVip.addTab(tag);
                    }
                }
                // Sets the year to the subject's first entry, matching the year tab selected
                // above. The year list must not be empty, or get(0) throws.
                queryParams.put("years", tabBean.getGradeCurriculumList().get((int) customView.getTag()).getYearsList().get(0).getYears());
                break;
            case 1:
                yearChosen = true;
                // Looked up through subjectIndex, so a subject must already have been selected.
                queryParams.put("years", tabBean.getGradeCurriculumList().get(subjectIndex).getYearsList().get((int) customView.getTag()).getYears());
                break;
            case 2:
                typeChosen = true;
                queryParams.put("status", tabBean.getTestTypeList().get((int) customView.getTag()).getStatus());
                break;
        }
        // Restyles the newly selected tab; the instanceof check also skips a null view.
        if (customView != null && customView instanceof TextView) {
            ((TextView) customView).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            customView.setBackgroundResource(R.drawable.btn_login_bg);
        }
        if (subjectChosen && yearChosen && typeChosen) {
            Logger.d("map:%s", queryParams.toString());
            // Each request sent here asks for page BaseContent.pageIndex with 20 papers per page.
            // The log above prints the map before these two keys are set.
            queryParams.put("pageNo", BaseContent.pageIndex);
            queryParams.put("pageSize", 20);
            mPresenter.testPaperList(queryParams);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // Only a TextView custom view is restyled; any other view stays as it is.
        if (customView != null && customView instanceof TextView) {
            ((TextView) customView).setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            customView.setBackgroundResource(R.color.colorWhite);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void testPaperListSuccess(StemBean stemBean) {
        pageCount = stemBean.getPagination();
        // Example: with 20 papers shown and 20 more in the reply, appending leaves 40 and
        // replacing leaves 20.
        if (loadingMore) {
            papers.addAll(stemBean.getTestPaperList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            papers.clear();
            papers.addAll(stemBean.getTestPaperList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void detectionTestSuccess(SimulationTestTabBean tabBean) {
        // All rows are emptied first so that no tabs from a previous grade remain. The year row is
        // filled again only when a subject is selected.
        tabSubject.removeAllTabs();
        tabVip.removeAllTabs();
        tabType.removeAllTabs();
        // Stored before any tab is added, because adding the first subject tab already calls
        // onTabSelected, which reads tabBean.
        this.tabBean = tabBean;
        for (int i = 0; i < tabBean.getGradeCurriculumList().size(); i++) {
            TabLayout.Tab tab = tabSubject.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.view_txt_tag_video, null);
            TextView textView = view.findViewById(R.id.tv_tag);
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(SimulationTestActivity.this, R.color.colorWhite));
                textView.setBackgroundResource(R.drawable.btn_login_bg);
            } else {
                textView.setTextColor(ContextCompat.getColor(SimulationTestActivity.this, R.color.colorBlack));
                textView.setBackgroundResource(R.color.colorWhite);
            }
            textView.setText(tabBean.getGradeCurriculumList().get(i).getName());
            textView.setTextSize(13.5f);
            textView.setTag(i);
            // Row tag 0 marks a subject tab; the label's tag i is its index in
            // getGradeCurriculumList.
            tab.setTag(0);
            tab.setCustomView(view);
            tabSubject.addTab(tab);
        }
        for (int i = 0; i < tabBean.getTestTypeList().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_txt_tag_video, null);
            TextView textView = view.findViewById(R.id.tv_tag);
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(SimulationTestActivity.this, R.color.colorWhite));
                textView.setBackgroundResource(R.drawable.btn_login_bg);
            } else {
                textView.setTextColor(ContextCompat.getColor(SimulationTestActivity.this, R.color.colorBlack));
                textView.setBackgroundResource(R.color.colorWhite);
            }
            textView.setText(tabBean.getTestTypeList().get(i).getName());
            textView.setTextSize(13.5f);
            textView.setTag(i);
            // Row tag 2. Adding the first type tab selects it and sets typeChosen. Once the
            // subject and year rows have been filled, this sends the first list request for the
            // grade.
            tabType.addTab(tabType.newTab().setCustomView(view).setTag(2));

        }

    }
}
