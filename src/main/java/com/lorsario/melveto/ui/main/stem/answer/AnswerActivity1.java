/*
 * Runs a one-question-at-a-time practice screen in one of three modes, chosen by the "status"
 * extra: timed practice, wrong-answer review, or a saved-questions list. initToolbar reads the
 * extras and sets the labels and the clock. initData then asks the presenter for the first
 * question and wires up the paging list, option selection and button clicks. Each queryStemSuccess
 * callback appends a question to answerList, which the adapter shares, and pages to it;
 * submitStemSuccess marks a question as answered. Submit and next send the answer and fetch
 * another question until answerList holds totalCount items.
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

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.Gson;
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

public class AnswerActivity1 extends BaseActivity<AnswerPresenter> implements AnswerView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    /**
     * 状态，0：开始练习；1：错题再练；2：收藏
     */
    private int status;
    /**
     * 子类id
     */
    private int subjectId;
    /**
     * 子类名称
     */
    private String subjectTitle;
    /**
     * 答卷ID
     */
    private int answerSessionId = -1;

    /**
     * 选中的答案id
     */
    private String selectedOptionIds;
    /**
     * 试题类型
     */
    private int questionType;
    /**
     * 题目库总数
     */
    private int totalCount;
    /**
     * Id of the question on the current page, sent to queryStem as the reference question; set to
     * -1 while the list is empty.
     */
    private int questionId;
    /**
     * Page index of the question being acted on, updated by the page-change listener and by
     * onViewClicked; submit, collect and remove all index answerList with it.
     */
    private int currentPosition;
    int retryCount = 0;
    int lastPosition = 0;
    int lastCount = 0;
    int[] optionCounts = {0, 0, 0, 0};
    /**
     * Built in initData over this same answerList instance, so every add or remove on the list
     * must be followed by a notify call before the pager redraws.
     */
    private AnswerStemAdapter stemAdapter;

    /**
     * 获取问题反馈选项数组
     */
    private String[] feedbackOptions;
    /**
     * 做题用时（秒）
     */
    private Integer elapsedSeconds;

    /**
     * startCounter posts message 1 here one second ahead; stopCounter clears every pending message
     * and callback.
     */
    @SuppressLint("HandlerLeak")
    Handler timerHandler = new AnswerActivity1TimerHandler(this);
    /**
     * Questions fetched so far, in arrival order; comparing its size with totalCount decides
     * whether another query is sent.
     */
    private List<AnswerBean> answerList = new ArrayList<>();
    private boolean submitted;

    @Override
    protected AnswerPresenter createPresenter() {
        return new AnswerPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

    /**
     * Keeps the question type, which later decides whether a submit goes to the presenter or is
     * marked locally. In saved mode the collect button always shows the delete icon; otherwise the
     * star follows collTag, where 0 means not collected.
     */
    @Override
    public void queryStemSuccess(AnswerBean stemBean) {
        submitted = false;
        questionType = stemBean.getExamQuestion().getType();
        // The pager still points at the previous question, so position + 2 is the 1-based number
        // of the incoming one; from page 0 with 10 in total, page_count is formatted with 2 and
        // 10.
        tvNumber.setText(getResources().getString(R.string.page_count, recycler.getOnPagerPosition() + 2, totalCount));
        if (status == 2) {
            ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_delete));
        } else {
            ivCollection.setImageDrawable(ContextCompat.getDrawable(this, stemBean.getCollTag() == 0 ? R.mipmap.icon_star_black : R.mipmap.icon_star_write));
        }
        tvCorrect.setText(String.valueOf(stemBean.getMapCount().getCorrectCount()));
        tvWrong.setText(String.valueOf(stemBean.getMapCount().getErrorCount()));
        answerList.add(stemBean);
        // Paging to the last index shows the question just appended.
        recycler.setOnPagerPosition(answerList.size() - 1);
        stemAdapter.notifyDataSetChanged();
    }

    @Override
    public void submitStemSuccess() {
        submitted = true;
        // Moves two pages ahead, clamped to the last index; from page 0 with 2 items loaded this
        // gives min(2, 1) = 1, and the item at that index is the one marked below.
        recycler.setOnPagerPosition(Math.min(recycler.getOnPagerPosition() + 2, answerList.size() - 1));
        Logger.d("提交成功 mPosition：%d, getOnPagerPosition:%d", currentPosition, recycler.getOnPagerPosition() + 1);
        // Type 2 questions carry the submit flag themselves; all other types set it on each of
        // their options.
        if (questionType == 2) {
            answerList.get(recycler.getOnPagerPosition())
                    .setSubmit(true);
        } else {
            List<AnswerBean.ExamOptionListBean> optionList = answerList.get(recycler.getOnPagerPosition()).getExamOptionList();
            for (AnswerBean.ExamOptionListBean option : optionList) {
                option.setSubmit(true);
            }
        }
        answerList.get(recycler.getOnPagerPosition()).setShow(true);
        Logger.d("提交答题后:%s, mPosition:%d", new Gson().toJson(answerList), currentPosition);
        stemAdapter.notifyDataSetChanged();
    }

    @Override
    public void collectQuestionSuccess(boolean isCollection, int status) {
        // The status argument shadows the field; 2 means the list shows saved questions, so a
        // successful call removes the current item instead of toggling its star.
        if (status == 2) {
            // 若当前是在已收藏集合中，取消收藏
            if (answerList.size() > 1) {
                // The total shown drops by one to account for the removal; e.g. item 3 of 10
                // becomes "3 of 9" via page_count with 3 and 9.
                tvNumber.setText(getResources().getString(R.string.page_count, currentPosition + 1, totalCount - 1));
                answerList.remove(currentPosition);
                stemAdapter.notifyDataSetChanged();
            } else {
                // Removing the last remaining item posts an empty AnswerBean on the default
                // EventBus and closes the screen, leaving no empty pager behind.
                EventBus.getDefault().post(new AnswerBean());
                finish();
            }
        } else {
            // Stores 1 for collected and 0 otherwise, the same encoding queryStemSuccess and the
            // page listener read for the star icon.
            answerList.get(currentPosition).setCollTag(isCollection ? 1 : 0);
            ivCollection.setImageDrawable(ContextCompat.getDrawable(this, isCollection ? R.mipmap.icon_star_write : R.mipmap.icon_star_black));
        }
    }


    /**
     * Same removal as in saved mode: drop the current item, or post an empty AnswerBean and close
     * when it was the only one.
     */
    @Override
    public void cancelErrorQuestionSuccess() {
        if (answerList.size() > 1) {
            tvNumber.setText(getResources().getString(R.string.page_count, currentPosition + 1, totalCount - 1));
            answerList.remove(currentPosition);
            stemAdapter.notifyDataSetChanged();
        } else {
            EventBus.getDefault().post(new AnswerBean());
            finish();
        }
    }

    /**
     * Expects an extras Bundle on the intent; a missing key gives 0 or null. A status outside 0 to
     * 2 leaves the layout's default labels in place. The session id created here is sent with
     * every submit and every later query.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        feedbackOptions = getResources().getStringArray(R.array.feedbacks);
        answerSessionId = RandomUtil.randomSixDigit();
        if (getIntent() != null) {
            status = getIntent().getExtras().getInt("status");
            subjectId = getIntent().getExtras().getInt("id");
            subjectTitle = getIntent().getExtras().getString("title");
            totalCount = getIntent().getExtras().getInt("total");

            switch (status) {
                case 0:
                    // 开始练习
                    tvTitle.setText(getResources().getString(R.string.subject_examination_exercise, subjectTitle));
                    ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_star_black));
                    tvCollection.setText("收藏");
                    ivClock.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_clock));
                    // Resetting the text to "00:00" matters because elapsed time is later parsed
                    // back out of this label.
                    tvClock.setText("00:00");
                    rlClock.setVisibility(View.VISIBLE);
                    startCounter();
                    break;

                case 1:
                    // 错题再练
                    tvTitle.setText(getResources().getString(R.string.subject_error_set, subjectTitle));
                    ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_star_black));
                    tvCollection.setText("收藏");
                    // In review mode the clock slot becomes a remove button, handled by the
                    // rl_clock branch of onViewClicked.
                    ivClock.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_delete));
                    tvClock.setText("移除");
                    rlClock.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    // 单题收藏
                    tvTitle.setText(getResources().getString(R.string.subject_collection_set, subjectTitle));
                    ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_delete));
                    tvCollection.setText("移除");
                    rlClock.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Order matters: the first query goes out before the adapter exists, and queryStemSuccess
     * needs stemAdapter to be set by the time it arrives.
     */
    @Override
    protected void initData() {
        tvNumber.setText(getResources().getString(R.string.page_count, recycler.getOnPagerPosition() + 2, totalCount));

        // -1 不传题目id
        if (recycler.getOnPagerPosition() > -1 && !answerList.isEmpty()) {
            questionId = answerList.get(recycler.getOnPagerPosition()).getExamQuestion().getId();
        } else {
            questionId = -1;
        }
        // The last argument is (random × 9 + 1) × 100000 truncated, so it lies in 100000..999999;
        // it is not answerSessionId.
        mPresenter.queryStem(status, subjectId, questionId, (int) ((Math.random() * 9.0 + 1.0) * 100000.0));

        // 试题适配器
        stemAdapter = new AnswerStemAdapter(R.layout.item_answer_stem, answerList, status);
        recycler.setAdapter(stemAdapter);
        // 刷新所有的
        stemAdapter.notifyItemRangeChanged(0, stemAdapter.getItemCount());

        // 滑动recycler的监听
        recycler.setOnPagerChangeListener((position) -> {
            Logger.d("监听生效");
            currentPosition = position;
            tvNumber.setText(getResources().getString(R.string.page_count, currentPosition + 1, answerList.size()));
            if (status == 2) {
                ivCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_delete));
            } else {
                ivCollection.setImageDrawable(ContextCompat.getDrawable(this, answerList.get(currentPosition).getCollTag() == 0 ? R.mipmap.icon_star_black : R.mipmap.icon_star_write));
            }
        });
        // With an empty list this passes -1.
        recycler.setOnPagerPosition(answerList.size() - 1);
        // Joins the ids whose value is true into a comma list in map iteration order, e.g. {3:
        // true, 5: false, 7: true} gives "3,7"; with nothing selected the result is the empty
        // string.
        stemAdapter.setSelectListener((mPosition, selected, mOptionSize) -> {
            submitted = true;
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<Integer, Boolean> entry : selected.entrySet()) {
                Integer key = entry.getKey();
                if (entry.getValue())
                    builder.append(key).append(",");
            }
            if (builder.length() > 0) {
                selectedOptionIds = builder.deleteCharAt(builder.length() - 1).toString();
            } else {
                selectedOptionIds = "";
            }
            Logger.d("optionIds:%s", builder.toString());
            if (mPosition == 0 && StringUtils.isNotEmpty(selectedOptionIds)) {
                if (status == 0) {
                    // 计算做题用时
                    String[] answerTimes = tvClock.getText().toString().split(":");
                    // Reads the clock label as MM:SS, so "01:25" gives 1 × 60 + 25 = 85 seconds;
                    // text without two integer parts throws NumberFormatException.
                    int index = Integer.parseInt(answerTimes[0]) * 60 + Integer.parseInt(answerTimes[1]);
                    elapsedSeconds = index;
                }
            }
        });
        // Handles buttons inside each question page; itemBean is the question whose button was
        // tapped.
        stemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AnswerBean itemBean = (AnswerBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_submit:
                    // 提交答案
                    if (StringUtils.isEmpty(selectedOptionIds) && questionType != 2) {
                        ToastUtil.showShort("请选择答案");
                        return;
                    }
                    // 类型为 2 的题目不请求提交
                    if (questionType != 2) {
                        if (status == 0) {
                            // 计算做题用时,并且提交做题用时
                            String[] answerTimes = tvClock.getText().toString().split(":");
                            int index = Integer.parseInt(answerTimes[0]) * 60 + Integer.parseInt(answerTimes[1]);
                            elapsedSeconds = index;
                            mPresenter.submitStem(answerList.get(currentPosition).getExamQuestion().getId(), selectedOptionIds, answerSessionId, elapsedSeconds);
                        } else {
                            mPresenter.submitStem(answerList.get(currentPosition).getExamQuestion().getId(), selectedOptionIds, answerSessionId, null);
                        }
                    } else {
                        // 本地直接标记提交成功
                        submitStemSuccess();
                    }
                    // 若集合未满，说明还有未被查询的题目
                    if (answerList.size() < totalCount) {
                        // -1 不传题目id
                        if (recycler.getOnPagerPosition() > -1 && !answerList.isEmpty()) {
                            questionId = answerList.get(recycler.getOnPagerPosition()).getExamQuestion().getId();
                        } else {
                            questionId = -1;
                        }
                        mPresenter.queryStem(status, subjectId, questionId, answerSessionId);
                    } else {
                        stopCounter();
                        // 已全部查询完毕，直接滑动查看完整题目
                        tvNumber.setText(getResources().getString(R.string.page_count, recycler.getOnPagerPosition() + 1, totalCount));
                    }
                    // The correct and wrong counters come from the tapped question's own counts.
                    tvCorrect.setText(String.valueOf(itemBean.getMapCount().getCorrectCount()));
                    tvWrong.setText(String.valueOf(itemBean.getMapCount().getErrorCount()));
                    // On the last position the screen closes and ChapterActivity opens.
                    if (recycler.getOnPagerPosition() + 1 == totalCount) {
                        finish();
                        startActivity(ChapterActivity.class);
                        ToastUtil.showShort("恭喜你已答完题目");
                    }
                    break;

                // Same steps as submit, but the next question is queried before the answer is
                // sent.
                case R.id.tv_next:
                    if (StringUtils.isEmpty(selectedOptionIds) && questionType != 2) {
                        ToastUtil.showShort("请选择答案");
                        return;
                    }
                    // 跳过下一题
                    if (answerList.size() < totalCount) {
                        // -1 不传题目id
                        if (recycler.getOnPagerPosition() > -1 && !answerList.isEmpty()) {
                            questionId = answerList.get(recycler.getOnPagerPosition()).getExamQuestion().getId();
                        } else {
                            questionId = -1;
                        }
                        mPresenter.queryStem(status, subjectId, questionId, answerSessionId);
                    } else {
                        stopCounter();
                        // 已全部查询完毕，直接滑动查看完整题目
                        tvNumber.setText(getResources().getString(R.string.page_count, recycler.getOnPagerPosition() + 1, totalCount));
                    }
                    if (questionType != 2) {
                        if (status == 0) {
                            // 计算做题用时,并且提交做题用时
                            String[] answerTimes = tvClock.getText().toString().split(":");
                            int index = Integer.parseInt(answerTimes[0]) * 60 + Integer.parseInt(answerTimes[1]);
                            elapsedSeconds = index;
                            mPresenter.submitStem(answerList.get(currentPosition).getExamQuestion().getId(), selectedOptionIds, answerSessionId, elapsedSeconds);
                        } else {
                            mPresenter.submitStem(answerList.get(currentPosition).getExamQuestion().getId(), selectedOptionIds, answerSessionId, null);
                        }
                    } else {
                        // 本地直接标记提交成功
                        submitStemSuccess();
                    }
                    tvCorrect.setText(String.valueOf(itemBean.getMapCount().getCorrectCount()));
                    tvWrong.setText(String.valueOf(itemBean.getMapCount().getErrorCount()));
                    // Clearing the selection makes the next question require a fresh choice.
                    selectedOptionIds = "";
                    if (recycler.getOnPagerPosition() + 1 == totalCount) {
                        finish();
                        startActivity(ChapterActivity.class);
                        ToastUtil.showShort("恭喜你已答完题目");
                    }
                    break;

                case R.id.tv_feedback:
                    // 题目反馈
                    mPresenter.showFeedbackPopup(this, layoutRoot, feedbackOptions, itemBean.getExamQuestion().getId());
                    break;
            }
        });
    }

    /**
     * The page index is read first so that every presenter call acts on the question currently
     * shown.
     */
    @OnClick({R.id.iv_left, R.id.rl_collection, R.id.rl_clock})
    public void onViewClicked(View view) {
        currentPosition = recycler.getOnPagerPosition();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_collection:
                if (answerList.isEmpty()) {
                    break;
                }
                // The second argument is true when collTag is 0, so an uncollected question is
                // collected and a collected one is uncollected.
                mPresenter.collectQuestion(answerList.get(currentPosition).getExamQuestion().getId(), answerList.get(currentPosition).getCollTag() == 0, status);
                break;
            case R.id.rl_clock:
                // Active only outside timed practice, where this slot is the remove button; in
                // saved mode the slot is hidden.
                if (status != 0 && !answerList.isEmpty()) {
                    // 取消错题再练
                    mPresenter.cancelErrorQuestion(answerList.get(currentPosition).getExamQuestion().getId());
                }
                break;
        }
    }

    /**
     * 开始计时
     */
    public void startCounter() {
        // Queues message 1 to run one second from now.
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 结束计时
     */
    public void stopCounter() {
        // A null token removes every message and callback queued on this handler.
        timerHandler.removeCallbacksAndMessages(null);
    }

}
