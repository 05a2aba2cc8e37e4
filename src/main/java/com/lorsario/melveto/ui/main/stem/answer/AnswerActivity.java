/*
 * Runs a one-question-at-a-time quiz screen whose mode comes from the "status" intent extra: 0
 * shows a running clock and sends elapsed time, 1 turns the clock slot into a remove button, and 2
 * hides the clock and turns the star into a remove button. Questions are fetched one at a time
 * through the presenter and appended to the answers list, which the paging recycler and
 * AnswerStemAdapter share. Each presenter callback mutates that list, then refreshes the adapter.
 * initData relies on status, subjectId and sessionId set in initToolbar. A question must be
 * submitted before the next one is requested, and loading all of total ends the session.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.orhanobut.logger.Logger;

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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.AnswerStemAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.AnswerBean;
import com.lorsario.melveto.ui.main.stem.chapter.ChapterActivity;
import com.lorsario.melveto.utils.RandomUtil;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerActivity extends BaseActivity<AnswerPresenter> implements AnswerView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.tv_clock)
    TextView tvClock;
    @BindView(R.id.rl_collection)
    RelativeLayout rlCollection;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.rl_clock)
    RelativeLayout rlClock;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;

    /**
     * Mode flag read from the intent; 0 starts the clock and attaches used seconds to submissions,
     * and 2 makes the collection button remove questions.
     */
    private int status;
    private int subjectId;
    private String title;
    /**
     * Comma-joined ids of the checked options, e.g. "3,7"; cleared after each successful submit.
     */
    private String selectedOptionIds;

    private AnswerStemAdapter stemAdapter;
    /**
     * Question count from the intent, decremented when a page is removed; answers.size() below
     * this means more questions can be fetched.
     */
    private int total;
    /**
     * Index into answers of the page the user is on, refreshed by the pager listener and before
     * every toolbar click.
     */
    private int currentPosition;
    private String[] feedbackItems;
    private int questionType;
    private int questionId;
    /**
     * Random six-digit id set once in initToolbar and sent with each submission and follow-up
     * query; -1 until then.
     */
    private int sessionId = -1;
    /**
     * Gates the next button: cleared when a new question arrives, set when a submit succeeds.
     */
    private boolean submitted;
    private Integer usedSeconds;

    @Override
    protected AnswerPresenter createPresenter() {
        return new AnswerPresenterImpl(this);
    }

    @Override
    public void cancelErrorQuestionSuccess() {
        // Total is decremented before formatting so the counter shows the new count, e.g. index 2
        // of 5 becomes "3/4"; the following question then slides into the current index. Removing
        // the only question instead posts an empty AnswerBean and closes the screen.
        if (answers.size() > 1) {
            tvNumber.setText(getResources().getString(R.string.page_count, currentPosition + 1, --total));
            answers.remove(currentPosition);
            stemAdapter.notifyDataSetChanged();
        } else {
            EventBus.getDefault().post(new AnswerBean());
            finish();
        }
    }

    @Override
    public void collectQuestionSuccess(boolean isCollection, int type) {
        // Type is the status passed to collectQuestion; in mode 2 the star acts as remove, so the
        // page is dropped exactly as in cancelErrorQuestionSuccess, otherwise only the collTag and
        // star icon flip.
        if (type == 2) {
            if (answers.size() > 1) {
                tvNumber.setText(getResources().getString(R.string.page_count, currentPosition + 1, --total));
                answers.remove(currentPosition);
                stemAdapter.notifyDataSetChanged();
            } else {
                EventBus.getDefault().post(new AnswerBean());
                finish();
            }
        } else {
            answers.get(currentPosition).setCollTag(isCollection ? 1 : 0);
            ivCollection.setImageDrawable(ContextCompat.getDrawable(this, isCollection ? R.mipmap.icon_star_write : R.mipmap.icon_star_black));
        }
    }

    @Override
    protected void initData() {

        // With no page yet the reference question id is -1, so the first query starts from the
        // beginning.
        if (recycler.getOnPagerPosition() > -1 && !answers.isEmpty()) {
            questionId = answers.get(recycler.getOnPagerPosition()).getExamQuestion().getId();
        } else {
            questionId = -1;
        }
        // The first query passes -1 as session id; later queries pass sessionId.
        mPresenter.queryStem(status, subjectId, questionId, -1);

        stemAdapter = new AnswerStemAdapter(R.layout.item_answer_stem, answers, status);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        stemAdapter.notifyItemRangeChanged(0, stemAdapter.getItemCount());

        recycler.setAdapter(stemAdapter);
        recycler.setOnPagerChangeListener(position -> {
            Logger.d("监听生效");
            currentPosition = position;
            tvNumber.setText(getResources().getString(R.string.page_count, currentPosition + 1, answers.size()));

            if (status == 2) {
                ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_delete));
            } else {
                ivCollection.setImageDrawable(ContextCompat.getDrawable(this, answers.get(currentPosition).getCollTag() == 0 ? R.mipmap.icon_star_black : R.mipmap.icon_star_write));
            }
        });
        // On an empty list this sets position -1, which queryStemSuccess relies on for its
        // counter.
        recycler.setOnPagerPosition(answers.size() - 1);

        // Rebuilds the id string from the whole checked map on every change, e.g. {3:true,
        // 5:false, 7:true} gives "3,7," and the trailing comma is cut below.
        stemAdapter.setSelectListener((tag, data, position) -> {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<Integer, Boolean> entry : data.entrySet()) {
                Integer id = entry.getKey();
                Boolean isCheck = entry.getValue();
                if (isCheck) {
                    sb.append(id).append(",");
                }
            }
            if (sb.length() > 0) {
                selectedOptionIds = sb.deleteCharAt(sb.length() - 1).toString();
            } else {
                selectedOptionIds = "";
            }
            Logger.d("optionIds:%s", sb.toString());

            // For tag 0 in mode 0 the clock text "mm:ss" is converted to seconds, e.g. "01:25"
            // gives 85.
            if (tag == 0) {
                if (StringUtils.isNotEmpty(selectedOptionIds) && status == 0) {
                    String timeStr = tvClock.getText().toString();
                    String[] times = timeStr.split(":");
                    usedSeconds = (Integer.parseInt(times[0]) * 60) + Integer.parseInt(times[1]);
                }
            }
        });

        stemAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            AnswerBean answerBean = (AnswerBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_submit:

                    // Type 2 questions may be submitted with no option selected; any other type
                    // needs at least one.
                    if (StringUtils.isEmpty(selectedOptionIds) && questionType != 2) {
                        ToastUtil.showShort("请选择答案");
                        break;
                    }

                    // Only mode 0 reports time; other modes submit null seconds.
                    if (status == 0) {
                        String timeStr = tvClock.getText().toString();
                        String[] times = timeStr.split(":");
                        usedSeconds = (Integer.parseInt(times[0]) * 60) + Integer.parseInt(times[1]);
                        mPresenter.submitStem(answerBean.getExamQuestion().getId(), selectedOptionIds, sessionId, usedSeconds);
                    } else {
                        mPresenter.submitStem(answerBean.getExamQuestion().getId(), selectedOptionIds, sessionId, null);
                    }
                    // The dialog is closed in submitStemSuccess.
                    showLoadingDialog();
                    break;
                case R.id.tv_feedback:
                    mPresenter.showFeedbackPopup(this, layoutRoot, feedbackItems, answerBean.getExamQuestion().getId());
                    break;
                case R.id.tv_next:

                    if (!submitted) {
                        ToastUtil.showShort("提交后才能查看下一题");
                        break;
                    }

                    // While fewer questions are loaded than total, the current page's id is sent
                    // as the reference for the next fetch; once all are loaded, the clock stops,
                    // the final count shows and the chapter screen opens.
                    if (answers.size() < total) {

                        if (recycler.getOnPagerPosition() > -1 && !answers.isEmpty()) {
                            questionId = answers.get(recycler.getOnPagerPosition()).getExamQuestion().getId();
                        } else {
                            questionId = -1;
                        }
                        mPresenter.queryStem(status, subjectId, questionId, sessionId);
                    } else {
                        stopCounter();
                        tvNumber.setText(getResources().getString(R.string.page_count, recycler.getOnPagerPosition() + 1, total));
                        ToastUtil.showShort("恭喜你已答完");
                        startActivity(ChapterActivity.class);
                        finish();
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        feedbackItems = getResources().getStringArray(R.array.feedbacks);
        // Generated once per screen, so every submission in this run shares it.
        sessionId = RandomUtil.randomSixDigit();
        if (getIntent() != null) {
            // getExtras is used without a null check, so the launching intent must carry these
            // extras.
            status = getIntent().getExtras().getInt("status");
            subjectId = getIntent().getExtras().getInt("id");
            title = getIntent().getExtras().getString("title");
            total = getIntent().getExtras().getInt("total");
            // Sets header text and button roles per mode; only mode 0 starts the clock.
            switch (status) {
                case 0:
                    tvTitle.setText(getResources().getString(R.string.subject_examination_exercise, title));
                    ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_star_black));
                    tvCollection.setText("收藏");
                    ivClock.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_clock));
                    tvClock.setText("00:00");
                    rlClock.setVisibility(View.VISIBLE);
                    startCounter();
                    break;
                case 1:
                    tvTitle.setText(getResources().getString(R.string.subject_error_set, title));
                    ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_star_black));
                    tvCollection.setText("收藏");
                    // In this mode the clock slot is the remove button handled by the rl_clock
                    // click.
                    ivClock.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_delete));
                    tvClock.setText("移除");
                    rlClock.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvTitle.setText(getResources().getString(R.string.subject_collection_set, title));
                    ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_delete));
                    tvCollection.setText("移除");
                    rlClock.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the handler's pending messages so ticks stop after the screen is gone.
        stopCounter();
    }

    @OnClick({R.id.iv_left, R.id.rl_clock, R.id.rl_collection})
    public void onViewClicked(View view) {
        // Position is re-read from the recycler before it is used as an index below.
        currentPosition = recycler.getOnPagerPosition();
        switch (view.getId()) {
            case R.id.iv_left:
                EventBus.getDefault().post(new AnswerBean());
                finish();
                stopCounter();
                break;
            case R.id.rl_clock:
                // In mode 0 the clock slot is only a display, so removal applies to other modes.
                if (status != 0 && !answers.isEmpty()) {
                    mPresenter.cancelErrorQuestion(answers.get(currentPosition).getExamQuestion().getId());
                }
                break;
            case R.id.rl_collection:
                if (answers.isEmpty()) {
                    break;
                }
                // The flag is true when the question is not yet collected, asking to collect it;
                // status lets the callback treat mode 2 as removal.
                mPresenter.collectQuestion(answers.get(currentPosition).getExamQuestion().getId(),
                        answers.get(currentPosition).getCollTag() == 0, status);
                break;
            default:
                break;
        }
    }

    /**
     * Same list instance the adapter displays, so edits here followed by notifyDataSetChanged
     * update the pages.
     */
    private List<AnswerBean> answers = new ArrayList<>();

    @Override
    public void queryStemSuccess(AnswerBean answerBean) {

        // A freshly loaded question must be submitted before next works again.
        submitted = false;

        questionType = answerBean.getExamQuestion().getType();
        // The new question is appended after the current page, hence +2; from the initial position
        // -1 this shows 1 of total.
        tvNumber.setText(getResources().getString(R.string.page_count, recycler.getOnPagerPosition() + 2, total));
        if (status == 2) {
            ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_delete));
        } else {
            ivCollection.setImageDrawable(ContextCompat.getDrawable(this, answerBean.getCollTag() == 0 ? R.mipmap.icon_star_black : R.mipmap.icon_star_write));
        }
        // Running correct and wrong counts come with each fetched question.
        tvCorrect.setText(String.valueOf(answerBean.getMapCount().getCorrectCount()));
        tvWrong.setText(String.valueOf(answerBean.getMapCount().getErrorCount()));
        answers.add(answerBean);
        // Pages to the question just appended.
        recycler.setOnPagerPosition(answers.size() - 1);
        stemAdapter.notifyDataSetChanged();
    }

    int pendingPosition = 0;
    int elapsed = 0;
    int lastPosition = 0;
    int[] statCounts = new int[]{0, 0, 0, 0};
    @SuppressLint("HandlerLeak")
    Handler timerHandler = new AnswerActivityTimerHandler(this);

    public void startCounter() {
        // Queues one message with what 1, delivered to timerHandler after 1000 ms.
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void stopCounter() {
        // A null token removes every pending message and callback of this handler.
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void submitStemSuccess() {
        submitted = true;
        selectedOptionIds = "";
        recycler.setOnPagerPosition(recycler.getOnPagerPosition());
        Logger.d("提交成功 mPosition：%d, getOnPagerPosition:%d", currentPosition, recycler.getOnPagerPosition());
        // Type 2 questions mark the whole item submitted; other types flag every option instead.
        if (questionType == 2) {
            answers.get(recycler.getOnPagerPosition()).setSubmit(true);
        } else {
            for (AnswerBean.ExamOptionListBean examOptionListBean : answers.get(recycler.getOnPagerPosition()).getExamOptionList()) {
                examOptionListBean.setSubmit(true);
            }
        }
        // setShow is applied to the current item whatever the question type.
        answers.get(recycler.getOnPagerPosition()).setShow(true);
        Logger.d("提交答题后:%s, mPosition:%d", new com.google.gson.Gson().toJson(answers), currentPosition);
        stemAdapter.notifyDataSetChanged();
        // Closes the dialog opened when the submission was sent.
        closeLoadingDialog();
    }
}
