/*
 * Shows a finished paper's report. initToolbar takes the paper id from the "testParperId" extra,
 * and initData requests the report, sets up two vertical lists and makes each listed paper
 * openable. testReportSuccess fills the summary texts and progress bar, then swaps in the
 * wrong-question and paper lists that the two adapters share. The back icon just finishes the
 * activity.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.AuthenticAdapter;
import com.lorsario.melveto.adapter.PointsAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.MyTestReportBean;
import com.lorsario.melveto.widget.progress.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

public class TestReportActivity extends BaseActivity<TestReportPresenter> implements TestReportView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_direct_title)
    TextView tvDirectTitle;
    @BindView(R.id.rpb)
    RoundProgressBar rpb;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.tv_average_time)
    TextView tvAverageTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_knowledge_points)
    TextView tvKnowledgePoints;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PointsAdapter pointsAdapter;
    private AuthenticAdapter authenticAdapter;
    /**
     * Both lists are handed to the adapters by reference, so testReportSuccess refills them in
     * place instead of replacing them.
     */
    private List<MyTestReportBean.WrongQuestionsListBean> wrongQuestions = new ArrayList<>();
    private List<MyTestReportBean.TestPaperListBean> testPapers = new ArrayList<>();

    private int testPaperId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_report;
    }

    @Override
    protected TestReportPresenter createPresenter() {
        return new TestReportPresenterImpl(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.test_report));
        if (getIntent() != null) {
            // This key must match the one TestQuestionActivity puts before opening this screen; a
            // missing key reads as 0.
            testPaperId = getIntent().getExtras().getInt("testParperId");
        }
    }

    @Override
    protected void initData() {
        // testReportSuccess uses the adapters created below, so the report must be delivered after
        // this method returns.
        mPresenter.testReport(testPaperId);
        pointsAdapter = new PointsAdapter(R.layout.item_point_wrong, wrongQuestions);
        authenticAdapter = new AuthenticAdapter(R.layout.item_message, testPapers);

        LinearLayoutManager linearLayoutManagerForPoints = new LinearLayoutManager(mContext);
        linearLayoutManagerForPoints.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManagerForPoints);
        recycler.setAdapter(pointsAdapter);

        LinearLayoutManager linearLayoutManagerForAuthentic = new LinearLayoutManager(mContext);
        linearLayoutManagerForAuthentic.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManagerForAuthentic);
        recyclerView.setAdapter(authenticAdapter);
        // Opens the tapped paper in TestQuestionActivity with the "id", "title", "total" and "time"
        // extras it reads.
        authenticAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyTestReportBean.TestPaperListBean testPaperListBean = (MyTestReportBean.TestPaperListBean) adapter.getItem(position);
            //打开该试卷的答题页面
            Bundle bundle = new Bundle();
            bundle.putInt("id", testPaperListBean.getId());
            bundle.putString("title", testPaperListBean.getTitle());
            bundle.putInt("total", testPaperListBean.getTotalQuestionNum());
            bundle.putInt("time", testPaperListBean.getTime());
            startActivity(TestQuestionActivity.class, bundle);
        });
    }

    @Override
    public void testReportSuccess(MyTestReportBean bean) {
        tvDirectTitle.setText(bean.getTestReport().getTitle());
        // The done count is correct plus wrong answers, e.g. 7 correct and 3 wrong show 10.
        tvDone.setText(String.valueOf(bean.getTestReport().getCorrectCount() + bean.getTestReport().getErrorCount()));
        tvCorrect.setText(String.valueOf(bean.getTestReport().getCorrectCount()));
        tvWrong.setText(String.valueOf(bean.getTestReport().getErrorCount()));
        // getRadio is passed straight to the progress bar with no scaling.
        rpb.setCurrentProgress(bean.getTestReport().getRadio());
        // The average time is written into tvTime.
        tvTime.setText(String.valueOf(bean.getTestReport().getAverageTime()));
        // Clearing before addAll replaces the previous report's rows instead of appending to them,
        // and keeps the same list objects the adapters hold.
        wrongQuestions.clear();
        testPapers.clear();
        wrongQuestions.addAll(bean.getWrongQuestionsList());
        testPapers.addAll(bean.getTestPaperList());
        // Both adapters are notified because both backing lists changed.
        pointsAdapter.notifyDataSetChanged();
        authenticAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
