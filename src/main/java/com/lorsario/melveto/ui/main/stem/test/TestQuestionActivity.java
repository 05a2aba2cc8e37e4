/*
 * Runs a timed test paper one question at a time. initToolbar reads the paper's id, title,
 * question total and time limit from the intent and starts the counter, and initData asks the
 * presenter for the first question. Each question the presenter returns arrives in
 * queryStemSuccess, is appended to the questions list shared with the adapter, and becomes the
 * current pager page. Choosing options fills selectedOptionIds, submitting sends them with the
 * seconds read from the clock text, and submitStemSuccess unlocks the next button. Once
 * questionTotal questions are loaded, the next button stops the counter and opens
 * TestReportActivity.
 */
package com.lorsario.melveto.ui.main.stem.test;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.TestQuestionAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AnswerBean;
import com.lorsario.melveto.pojo.TestQuestionBean;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.MyRecyclerView;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TestQuestionActivity extends BaseActivity<TestQuestionPresenterContract> implements TestQuestionView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.rl_collection)
    RelativeLayout rlCollection;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.tv_clock)
    TextView tvClock;
    @BindView(R.id.rl_clock)
    RelativeLayout rlClock;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private TestQuestionAdapter questionAdapter;
    /**
     * Shared by reference with questionAdapter, so every add or flag change here must be followed
     * by notifyDataSetChanged for the pages to redraw.
     */
    private List<TestQuestionBean> questions = new ArrayList<>();

    private int currentQuestionId;//当前试题id
    private int currentPosition;//当前试题位置
    @BindView(R.id.time)
    TextView tv_finishTime;//做试题时间

    int elapsedSeconds = 0;
    int remainingSeconds = 0;
    int answeredCount = 0;

    int timeLimit = 0;//要求用时
    int[] scoreCounts = {0, 0, 0, 0};
    /**
     * startCounter queues a message one second out on this handler, and stopCounter clears every
     * pending one, including from onDestroy.
     */
    @SuppressLint("HandlerLeak")
    Handler counterHandler = new TestQuestionTimerHandler(this);
    private int questionType;//试题类型
    /**
     * Comma-joined option ids such as "3,7"; emptied after each successful submit so the next
     * question needs a fresh choice.
     */
    private String selectedOptionIds;//用户选择的答案
    private String[] feedbackOptions;
    private int testPaperId;
    /**
     * Reset to false when a new question arrives in queryStemSuccess and set to true in
     * submitStemSuccess.
     */
    private boolean submitted;//判断是否提交了 没提交不让看下一题
    private int chapterId;
    private String testTitle;
    private int questionTotal;

    @Override

    public void collectQuestionSuccess(boolean tag) {
        // Stores the new state on the question at currentPosition (1 when tag is true, else 0), so
        // the next collection tap sends the opposite request; the star icon is then swapped to
        // match.
        questions.get(currentPosition).setCollTag(tag ? 1 : 0);

        ivCollection.setImageDrawable(ContextCompat.getDrawable(this,
                tag ?
                        R.mipmap.icon_star_write
                        : R.mipmap.icon_star_black));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected TestQuestionPresenterContract createPresenter() {
        return new StemFeedbackPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        feedbackOptions = getResources().getStringArray(R.array.feedbacks);
        tvRight.setText(getResources().getString(R.string.submit));
        // The extras must be present with these keys; a missing int key reads as 0 and a missing
        // title as null.
        if (getIntent() != null) {
            testPaperId = getIntent().getExtras().getInt("id");
            testTitle = getIntent().getExtras().getString("title");
            questionTotal = getIntent().getExtras().getInt("total");
            // timeLimit is displayed and ends the test once the clock's minutes reach it.
            timeLimit = getIntent().getExtras().getInt("time");
            tvTitle.setText(testTitle);
            tv_finishTime.setText(mContext.getResources().getString(R.string.time, timeLimit));
            // The counter starts only when an intent is present, before any question has loaded.
            startCounter();
        }
    }

    @Override
    protected void initData() {

        // Before the first load the pager has no page or the list is empty, so -1 is sent as the
        // current question id; otherwise the paged question's getId is used.
        if (recycler.getOnPagerPosition() > -1 && !questions.isEmpty()) {
            currentQuestionId = questions.get(recycler.getOnPagerPosition()).getExamQuestion().getId();
        } else {
            currentQuestionId = -1;
        }
        mPresenter.queryStem(testPaperId, chapterId, currentQuestionId);
        questionAdapter = new TestQuestionAdapter(R.layout.item_answer_stem, questions);
        recycler.setAdapter(questionAdapter);
        // Runs on each page change: it records the page, then refreshes the counter text, the star
        // and the top-bar submit button for that question; with no questions loaded it only
        // records the position.
        recycler.setOnPagerChangeListener(position -> {
            Logger.d("监听生效");
            currentPosition = position;
            if (questions.size() == 0) {
                return;
            }
            // Shows the 1-based position over the loaded count, e.g. page index 2 with 5 questions
            // loaded formats 3 and 5.
            tvNumber.setText(getResources().getString(R.string.count, (currentPosition + 1), questions.size()));
            ivCollection.setImageDrawable(ContextCompat.getDrawable(this,
                    questions.get(currentPosition).getCollTag() == 0 ?
                            R.mipmap.icon_star_black
                            : R.mipmap.icon_star_write));
            // Type 0 questions never show the top-bar submit. For other types submitStemSuccess
            // flags all options together, so the option flags say whether the question was
            // submitted; each pass overwrites the visibility, and an empty option list leaves it
            // unchanged.
            if (questions.get(position).getExamQuestion().getType() == 0) {
                tvRight.setVisibility(View.GONE);
            } else {
                for (AnswerBean.ExamOptionListBean examOptionListBean : questions.get(position).getExamOptionList()){
                    if (examOptionListBean.isSubmit())
                        tvRight.setVisibility(View.GONE);
                    else
                        tvRight.setVisibility(View.VISIBLE);
                }

            }
        });
        // When no question has arrived yet this passes -1.
        recycler.setOnPagerPosition(questions.size()-1);
        // Rebuilds selectedOptionIds on each change: ids whose value is true are joined with
        // commas and the trailing comma is dropped. For example {3=true, 5=false, 7=true} gives
        // "3,7", in the map's iteration order; with no true entry the result is an empty string.
        questionAdapter.setListener((questionIndex, selections, correct) -> {
            StringBuilder optionIds = new StringBuilder();
            for (Map.Entry<Integer, Boolean> entry : selections.entrySet()) {
                Integer optionId = entry.getKey();
                Boolean selected = entry.getValue();
                if (selected) {
                    optionIds.append(optionId).append(",");
                }
            }
            if (optionIds.length() > 0) {
                selectedOptionIds = optionIds.deleteCharAt(optionIds.length() - 1).toString();
            } else {
                selectedOptionIds = "";
            }

            Logger.d("optionIds:%s", optionIds.toString());
            if (questionIndex == 0) {
                if (StringUtils.isNotEmpty(selectedOptionIds)) {//已选择选项
                    String time = tvClock.getText().toString();
                    String[] timeForMinuteAndSecond = time.split(":");
                    int totalSecs = Integer.parseInt(timeForMinuteAndSecond[0]) * 60 + Integer.parseInt(timeForMinuteAndSecond[1]);

                }
            }
        });

        // Handles the buttons inside each question page; bean is the question at the tapped
        // adapter position.
        questionAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            TestQuestionBean bean = (TestQuestionBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_next://下一个
                    // The next button stays blocked until submitStemSuccess has run for the latest
                    // loaded question.
                    if (!submitted) {
                        ToastUtil.showShort("提交后才能查看下一题");
                        return;
                    }
                    // Keeps requesting questions until the number loaded reaches questionTotal;
                    // after that the counter stops and the paper's report opens in
                    // TestReportActivity.
                    if (questions.size() < questionTotal) {
                        // Sends the paged question's getExamQuestionId, rather than the getId used
                        // in initData, or -1 when nothing is paged.
                        if (recycler.getOnPagerPosition() > -1 && !questions.isEmpty()) {
                            currentQuestionId = questions.get(recycler.getOnPagerPosition()).getExamQuestion().getExamQuestionId();
                        } else {
                            currentQuestionId = -1;
                        }
                        mPresenter.queryStem(testPaperId, chapterId, currentQuestionId);
                    } else {
                        stopCounter();
                        // Shows the final position over questionTotal before leaving, e.g. page
                        // index 9 of 10 shows 10 of 10.
                        tvNumber.setText(getResources().getString(R.string.count, recycler.getOnPagerPosition() + 1, questionTotal));
                        ToastUtil.showShort("恭喜你已答完");
                        Bundle bundle = new Bundle();
                        // This key spelling must match the one TestReportActivity reads in
                        // initToolbar.
                        bundle.putInt("testParperId", testPaperId);
                        startActivity(TestReportActivity.class, bundle);
                        finish();
                    }

                    break;
                case R.id.tv_feedback://选项纠错
                    // Passes the feedbacks strings loaded in initToolbar, layoutRoot and this
                    // question's id to the presenter's popup.
                    mPresenter.showSelectorPopup(this, layoutRoot, feedbackOptions, bean.getExamQuestion().getId());
                    break;
                case R.id.tv_submit://提交试题答案
                    // An empty selection stops here, whether nothing was chosen or
                    // submitStemSuccess already emptied it.
                    if (StringUtils.isEmpty(selectedOptionIds)) {
                        ToastUtil.showShort("请选择答案");
                        return;
                    }
                    // questionType belongs to the last question loaded, not necessarily to bean.
                    // Type 2 skips the request and marks the question submitted locally. Other
                    // types send the answer with the clock's elapsed seconds and open a loading
                    // dialog that submitStemSuccess closes.
                    if (questionType != 2) {
                        // The clock text must be minutes:seconds digits, e.g. "03:25" gives 3 * 60
                        // + 25 = 205 seconds; any other shape makes parseInt or the index throw.
                        String time = tvClock.getText().toString();
                        String[] timeForMinuteAndSecond = time.split(":");
                        int totalSecs = Integer.parseInt(timeForMinuteAndSecond[0]) * 60 + Integer.parseInt(timeForMinuteAndSecond[1]);
                        mPresenter.submitStem(bean.getExamQuestion().getExamQuestionId(), bean.getExamQuestion().getId(), selectedOptionIds, totalSecs);
                        showLoadingDialog();
                    } else {
                        submitStemSuccess();
                    }

                    break;
            }
        });

    }

    /**
     * Called with each newly loaded question: it resets the submit gate, records the question's
     * type and counts, appends it and pages to it.
     */
    @Override
    public void queryStemSuccess(TestQuestionBean beans) {
        submitted = false;
        questionType = beans.getExamQuestion().getType();
        // The count is computed before appending, so the current page index plus 2 is the new
        // question's 1-based number. For example -1 before the first load gives 1, and page 0
        // gives 2.
        tvNumber.setText(getResources().getString(R.string.count, recycler.getOnPagerPosition() + 2, questionTotal));
        ivCollection.setImageDrawable(ContextCompat.getDrawable(this,
                beans.getCollTag() == 0 ?
                        R.mipmap.icon_star_black
                        : R.mipmap.icon_star_write));
        tvCorrect.setText(String.valueOf(beans.getMapCount().getCorrectCount()));
        tvWrong.setText(String.valueOf(beans.getMapCount().getErrorCount()));
        Logger.d("type:%d", beans.getExamQuestion().getType());
        if (beans.getExamQuestion().getType() == 0) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
        }
        questions.add(beans);
        // Paging to the new last index makes it the page that the submit and collection handlers
        // read.
        recycler.setOnPagerPosition(questions.size() - 1);
        questionAdapter.notifyDataSetChanged();
    }

    /**
     * 开始计时器
     */
    public void startCounter() {
        // Queues message 1 one second from now; what each tick does is decided by
        // TestQuestionTimerHandler.
        counterHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 停止计时器
     */
    public void stopCounter() {
        // A null token removes every pending message and callback, so no queued tick runs after
        // this.
        counterHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the counter so queued ticks do not reach a destroyed activity.
        stopCounter();
    }

    /**
     * 提交用户选择的答案成功
     */
    @Override
    public void submitStemSuccess() {
        // Reached from the presenter and also directly from tv_submit for type 2 questions. It
        // opens the next-question gate and clears the selection, so the top-bar submit cannot
        // resend it.
        submitted = true;
        selectedOptionIds = "";
        tvRight.setVisibility(View.GONE);
        Logger.d("提交成功 mPosition：%d, getOnPagerPosition:%d", currentPosition, recycler.getOnPagerPosition());
        // Marks every option of the question on screen as submitted, so the adapter and the page
        // listener see it as done.
        List<AnswerBean.ExamOptionListBean> examTypeList = questions.get(recycler.getOnPagerPosition()).getExamOptionList();
        for (AnswerBean.ExamOptionListBean answerBean : examTypeList) {
            answerBean.setSubmit(true);
        }
        questionAdapter.notifyDataSetChanged();
        closeLoadingDialog();
    }

    @OnClick({R.id.iv_left,R.id.rl_collection, R.id.tv_right, R.id.rl_clock})
    public void onViewClicked(View view) {

        // Refreshes currentPosition from the pager; collectQuestionSuccess reads this same field
        // when the result returns.
        currentPosition = recycler.getOnPagerPosition();

        switch (view.getId()) {
            case R.id.iv_left:
                stopCounter();
                finish();
                break;
            case R.id.rl_collection:
                if (questions.isEmpty()) {
                    break;
                }
                // The second argument is true when the question is not yet collected, so each tap
                // asks for the opposite of the stored state.
                mPresenter.collectQuestion(questions.get(currentPosition).getExamQuestion().getId(), questions.get(currentPosition).getCollTag() == 0);
                break;
            case R.id.tv_right:


                // Same submit as tv_submit, but for the question at currentPosition, without the
                // type 2 shortcut and without a loading dialog.
                if (StringUtils.isEmpty(selectedOptionIds)) {
                    ToastUtil.showShort("请选择答案");
                    return;
                }
                String time = tvClock.getText().toString();
                String[] timeForMinuteAndSecond = time.split(":");
                int totalSecs = Integer.parseInt(timeForMinuteAndSecond[0]) * 60 + Integer.parseInt(timeForMinuteAndSecond[1]);
                mPresenter.submitStem(questions.get(currentPosition).getExamQuestion().getExamQuestionId(), questions.get(currentPosition).getExamQuestion().getId(), selectedOptionIds, totalSecs);
                break;
        }
    }
}
