/*
 * Shows one assistant's profile. initToolbar reads the id, the type and an optional avatar URL
 * from the intent, and initData asks the presenter for the homepage with those values. The
 * presenter's callback homepageSuccess then fills the name, the position line, the avatar and the
 * HTML profile.
 */
package com.lorsario.melveto.ui.lecture.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.pojo.LecturerHomeBean;

import org.apache.commons.lang3.StringUtils;

/**
 * 助教主页: the assistant's avatar, name, title and profile, loaded from the homepage request for
 * the "id" and "type" extras. The "ivHeader" extra, when given, shows the avatar before the answer.
 */
public class AssistantHomepageActivity extends BaseActivity<HomepagePresenter> implements HomepageView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.webView)
    WebView webView;

    private int assistantId;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistant_homepage;
    }

    @Override
    protected HomepagePresenter createPresenter() {
        return new HomepagePresenterImpl(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("助教主页");
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Missing extras leave id and type at 0, and the request then sends those zeros.
            assistantId = getIntent().getExtras().getInt("id");
            type = getIntent().getExtras().getInt("type");
            String header = getIntent().getExtras().getString("ivHeader");
            if (StringUtils.isNotEmpty(header)) {
                Glide.with(this).load(header).circleCrop().into(ivHeader);
            }
        }
    }

    @Override
    protected void initData() {
        // Asks for page BaseContent.pageIndex with a count of 20; only the teacher part of the
        // answer is used.
        mPresenter.loadHomepage(assistantId, type, BaseContent.pageIndex, 20);
    }

    @Override
    public void homepageSuccess(LecturerHomeBean bean) {
        LecturerHomeBean.TeacherBean teacher = bean.getTeacher();
        // With no teacher in the answer, the screen stays as initToolbar left it.
        if (teacher == null) {
            return;
        }
        tvName.setText(teacher.getName());
        // Falls back to the type name when the title is null or empty.
        tvPosition.setText(StringUtils.isNotEmpty(teacher.getTitle()) ? teacher.getTitle() : teacher.getTypeName());
        // Replaces any avatar that was shown from the ivHeader extra.
        Glide.with(this).load(teacher.getThumb()).circleCrop().into(ivHeader);
        // defaultString turns a null profile into an empty string, so the WebView shows a blank
        // page instead of receiving null.
        webView.loadDataWithBaseURL(null, StringUtils.defaultString(teacher.getContent()), "text/html", "utf-8", null);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
