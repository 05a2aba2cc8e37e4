/*
 * Builds the lecturer page from intent extras. initToolbar reads the lecturer id, the lesson id
 * and the evaluate flag. initData creates the tab fragments, all given the same id and
 * LECTURER_TYPE, and wires the reply field. The header waits for the teacher callback. Follow
 * clicks go to the presenter, and attentionsSuccess flips the local follow state. The dynamics tab
 * opens or closes the reply bar through showReply, which stores the target for the next send;
 * commentSuccess closes the bar and posts the reload event.
 */
package com.lorsario.melveto.ui.lecture.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyFragmentPagerAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.ui.lecture.data.LecturerDataFragment;
import com.lorsario.melveto.ui.lecture.dynamic.LecturerDynamicFragment;
import com.lorsario.melveto.ui.lecture.lesson.LecturerEducationLessonFragment;
import com.lorsario.melveto.ui.lecture.lesson.LecturerLiveLessonFragment;
import com.lorsario.melveto.ui.lecture.lesson.LecturerVideoLessonFragment;
import com.lorsario.melveto.ui.video.fragment.EvaluateFragment;
import com.lorsario.melveto.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲师主页: the lecturer's header (filled by the live-lesson tab through OnTeacherListener), follow
 * and share, and tabs for profile, dynamics, live, video and lecture courses, plus the course's
 * evaluations when opened with isEvaluate. Replies to a dynamic are typed in the bottom bar.
 */
public class LecturerHomepageActivity extends BaseActivity<AttentionPresenter> implements AttentionView,
        LecturerLiveLessonFragment.OnTeacherListener, LecturerDynamicFragment.OnReplyListener {

    /**
     * The teacher type of a lecturer (assistants have other types); the tabs send it as "type".
     */
    private static final int LECTURER_TYPE = 1;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.edt_reply)
    EditText edtReply;

    private int lecturerId;
    private int lessonId;
    private boolean isEvaluate;
    /**
     * Null until the live-lesson tab reports the teacher, so share clicks do nothing before then.
     */
    private LecturerHomeBean.TeacherBean teacher;
    private int attentionCount;
    /**
     * 1 已关注 0 未关注
     */
    private int attentionTag;
    /**
     * Set by showReply and read when a reply is sent, so each send goes to the dynamic chosen
     * last.
     */
    private int replyPosition;
    private int replyDynamicId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecturer_homepage;
    }

    @Override
    protected AttentionPresenter createPresenter() {
        return new AttentionPresenterImpl(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("讲师主页");
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Missing extras leave the ids at 0 and isEvaluate false, and a false flag leaves out
            // the evaluation tab.
            lecturerId = getIntent().getExtras().getInt("id");
            lessonId = getIntent().getExtras().getInt("lessonId");
            isEvaluate = getIntent().getExtras().getBoolean("isEvaluate");
        }
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(LecturerDataFragment.newInstance(lecturerId, LECTURER_TYPE));
        titles.add("资料");
        fragments.add(LecturerDynamicFragment.newInstance(lecturerId, LECTURER_TYPE));
        titles.add("动态");
        fragments.add(LecturerLiveLessonFragment.newInstance(lecturerId, LECTURER_TYPE));
        titles.add("直播课");
        fragments.add(LecturerVideoLessonFragment.newInstance(lecturerId, LECTURER_TYPE));
        titles.add("录播课");
        // Built through an arguments Bundle that uses the same "id" and "type" keys the other tabs
        // receive.
        Fragment educationLessons = new LecturerEducationLessonFragment();
        Bundle args = new Bundle();
        args.putInt("id", lecturerId);
        args.putInt("type", LECTURER_TYPE);
        educationLessons.setArguments(args);
        fragments.add(educationLessons);
        titles.add("教育讲座");
        // The evaluation tab comes last and takes the lesson id, not the lecturer id.
        if (isEvaluate) {
            fragments.add(EvaluateFragment.newInstance(lessonId));
            titles.add("评价");
        }
        // Titles and fragments are matched by index, so both lists must be added to in the same
        // order.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles.toArray(new String[0])));
        // Every tab stays attached, so the live-lesson tab fills the header whichever tab is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager);

        edtReply.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the send action even for blank text; blank text only shows a
            // toast and leaves the bar open with its text.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String content = edtReply.getText().toString();
                if (StringUtils.isBlank(content)) {
                    ToastUtil.showShort("请输入评论内容");
                } else {
                    // Uses the position and dynamic id stored by the last showReply call.
                    mPresenter.postComment(replyPosition, replyDynamicId, content);
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void teacher(LecturerHomeBean.TeacherBean teacher, int attentionCount, int attentionTag) {
        this.teacher = teacher;
        this.attentionCount = attentionCount;
        this.attentionTag = attentionTag;
        // The counts are stored and shown even when teacher is null; only the name, title and
        // avatar need it.
        if (teacher != null) {
            tvName.setText(teacher.getName());
            tvPosition.setText(teacher.getTitle());
            Glide.with(this).load(teacher.getThumb()).circleCrop().into(ivHeader);
        }
        showAttention();
    }

    private void showAttention() {
        // Example: a count of 12 with tag 1 shows "12人关注" and "已关注"; any tag other than 1 shows
        // the follow prompt.
        tvAttention.setText(attentionCount + "人关注");
        tvFollow.setText(attentionTag == 1 ? "已关注" : "+ 关注");
    }

    /**
     * The follow request toggles the state on the server; the header follows it here.
     */
    @Override
    public void attentionsSuccess() {
        // Example: tag 0 with a count of 12 becomes tag 1 with 13, and a second success returns to
        // tag 0 with 12.
        if (attentionTag == 1) {
            attentionTag = 0;
            attentionCount -= 1;
        } else {
            attentionTag = 1;
            attentionCount += 1;
        }
        showAttention();
    }

    @Override
    public void showReply(boolean type, int position, int commentId) {
        // Stored even when the bar is being hidden, so commentSuccess can pass the same dynamic id
        // back in.
        replyPosition = position;
        replyDynamicId = commentId;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (type) {
            llReply.setVisibility(View.VISIBLE);
            // The field takes focus before showSoftInput, which opens the keyboard for the focused
            // view.
            edtReply.requestFocus();
            imm.showSoftInput(edtReply, InputMethodManager.SHOW_IMPLICIT);
        } else {
            llReply.setVisibility(View.GONE);
            imm.hideSoftInputFromWindow(edtReply.getWindowToken(), 0);
        }
    }

    /**
     * Closes the reply bar and has the dynamics tab reload, so the new comment shows.
     */
    @Override
    public void commentSuccess(int position) {
        // Cleared first, so the next reply starts empty.
        edtReply.setText("");
        showReply(false, position, replyDynamicId);
        // Posts a new bean with no fields set; only its type reaches EventBus subscribers.
        EventBus.getDefault().post(new LecturerHomeBean.TeacherDynamicResultVOListBean());
    }

    @OnClick({R.id.iv_left, R.id.tv_follow, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_follow:
                // The button text changes only when attentionsSuccess runs, not on the click
                // itself.
                mPresenter.attend(lecturerId);
                break;
            case R.id.iv_share:
                // Shares the lecturer's name and title once the header has loaded.
                if (teacher == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, teacher.getName() + " " + teacher.getTitle());
                startActivity(Intent.createChooser(intent, "分享"));
                break;
        }
    }
}
