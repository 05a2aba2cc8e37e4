/*
 * Lists entries fetched for one grade in one of three modes, chosen by the launch extra "status",
 * and each mode has its own endpoint name. The grade starts as the saved "gradeId" preference and
 * can be changed through the grade label. A tap on the label asks the presenter for the switch
 * picker, and the choice comes back in selectGrade. Each load ends in subjectStemSuccess, which
 * refills the shown list. Tapping a row opens ChapterActivity, and an answer event posted on
 * EventBus reloads the list.
 */
package com.lorsario.melveto.ui.main.stem.subject;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.SubjectStemAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AnswerBean;
import com.lorsario.melveto.pojo.SubjectStemBean;
import com.lorsario.melveto.ui.main.stem.chapter.ChapterActivity;
import com.lorsario.melveto.utils.GradeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectStemActivity extends BaseActivity<SubjectStemPresenter> implements SubjectStemView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private List<SubjectStemBean.ExamTestingCentreListBean> centreList = new ArrayList<>();
    private SubjectStemAdapter adapter;
    private String listApiName;
    private int status;  //区分 题库(0)  错题(1)  收藏(2)
    /**
     * Kept as a string because selectGrade compares it with the picker's grade code; it is parsed
     * back to an int for each load.
     */
    private String gradeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_stem;
    }

    @Override
    protected SubjectStemPresenter createPresenter() {
        return new SubjectStemPresenterImpl(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // call from throwing; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        gradeId = String.valueOf(sp.getInt("gradeId"));
        // Fills the presenter's grade lists from the bundled asset, so the picker has rows when
        // the label is tapped.
        mPresenter.loadGrades(mContext);
        tvRight.setText(GradeUtil.getGradeAlias(this, String.valueOf(sp.getInt("gradeId"))));

        if (getIntent() != null) {
            status = getIntent().getExtras().getInt("status");
            // Every load in this class uses the listApiName set here. Only mode 0 shows the grade
            // label, so only that mode can switch grades. Any other status leaves the title and
            // the endpoint unset.
            switch (status) {
                case 0: // 题库
                    tvTitle.setText(getResources().getString(R.string.examination_exercise));
                    tvRight.setVisibility(View.VISIBLE);
                    listApiName = "testingCentreCurriculum";
                    break;
                case 1:  //错题
                    tvTitle.setText(getResources().getString(R.string.error_set));
                    tvRight.setVisibility(View.GONE);
                    listApiName = "practiceRecordsErrorCount";
                    break;
                case 2:   //收藏
                    tvTitle.setText(getResources().getString(R.string.collection_set));
                    tvRight.setVisibility(View.GONE);
                    listApiName = "examQuestionGradeCurriculumCollList";
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 做题后刷新科目列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnswerBean bean) {
        // Reloads with the grade on screen (the one picked, else the saved one), using the same
        // endpoint as the first load.
        mPresenter.loadSubjectStem(Integer.parseInt(gradeId), listApiName);
    }

    @Override
    protected void initData() {
        mPresenter.loadSubjectStem(Integer.parseInt(gradeId), listApiName);
        adapter = new SubjectStemAdapter(R.layout.item_subject_stem, centreList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SubjectStemActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        // The no-data layout shows while centreList is empty, for example before the first reply
        // arrives or when the reply holds no entries.
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        // Only taps on the row root are handled. They pass the current mode, the row's grade and
        // curriculum ids, and its name on to ChapterActivity.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            SubjectStemBean.ExamTestingCentreListBean centreListBean = (SubjectStemBean.ExamTestingCentreListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.layout_root:
                    bundle.putInt("status", status);
                    bundle.putInt("gradeId", centreListBean.getGradeId());
                    bundle.putInt("gradeCurriculumId", centreListBean.getGradeCurriculumId());
                    bundle.putString("name", centreListBean.getName());
                    startActivity(ChapterActivity.class, bundle);
                    break;
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                mPresenter.loadGradeSwitch(mContext);
                break;
        }
    }

    @Override
    public void selectGrade(String gradeName, int eduCode, String gradeCode) {
        // An empty code comes from a picker built on empty lists; the label and the grade then
        // stay as they were.
        if (TextUtils.isEmpty(gradeCode)) {
            return;
        }
        tvRight.setText(gradeName);

        // The label changes on every pick, but the list reloads only when the code differs. With
        // gradeId "3", picking "3" changes nothing else, while picking "5" stores "5" and loads
        // grade 5. The code must be a decimal integer because it is parsed.
        if (!TextUtils.equals(gradeCode, gradeId)) {
            gradeId = gradeCode;
            mPresenter.loadSubjectStem(Integer.parseInt(gradeId), listApiName);
        }
    }

    @Override
    public void subjectStemSuccess(SubjectStemBean data) {
        // Clearing and refilling the list object the adapter already holds, rather than assigning
        // a new one, keeps the adapter showing the current data.
        centreList.clear();
        centreList.addAll(data.getExamTestingCentreList());
        adapter.notifyDataSetChanged();
    }
}
