/*
 * Collects a feedback report made of three parts: a category chosen from four radio buttons, free
 * text with a live character count, and images attached through the Phoenix picker. Picker results
 * return through onActivityResult and are kept in selectedMedia, which the grid adapter shows and
 * the submit checks read. The right header button validates the text and the image count before
 * handing the category, text and media to the presenter. submitFeedbackSuccess then shows a toast
 * and closes the screen, and a press outside the focused field hides the keyboard.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.PictureAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.utils.KeyboardVisibilityUtils;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView
        , PictureAdapter.OnAddMediaListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_category)
    RadioGroup rl_category;
    @BindView(R.id.rb_one)
    RadioButton rb_one;
    @BindView(R.id.rb_two)
    RadioButton rb_two;
    @BindView(R.id.rb_three)
    RadioButton rb_three;
    @BindView(R.id.rb_four)
    RadioButton rb_four;
    @BindView(R.id.hasnum)
    TextView hasnum;
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;

    //默认总共可以输入的字数
    int maxLength = 200;

    /**
     * Kept current by the focus listener set in initToolbar, so onAddMedia knows whether the text
     * field holds focus before opening the picker popup.
     */
    private boolean editHasFocus;

    /**
     * Text of the checked radio button; it starts as the first button's text and is sent as it
     * stands with the feedback.
     */
    private String selectedCategory;

    private PictureAdapter pictureAdapter;

    /**
     * Attachments shared with pictureAdapter through setData and read by the submit checks.
     */
    private List<MediaEntity> selectedMedia = new ArrayList<>();

    /**
     * On a press, hides the keyboard and clears focus when KeyboardVisibilityUtils judges the
     * touch to be outside the focused text field, then dispatches normally. Other events go to the
     * window first and fall back to onTouchEvent when the window does not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();        //getCurrentFocus()返回当前拥有焦点的View
            if (KeyboardVisibilityUtils.isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);     //隐藏键盘，此处参数为获得了焦点的View
                    v.clearFocus();        //隐藏键盘的同时让输入框失去焦点
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    @Override
    protected void initData() {
        // The watcher reaches back into this activity's hasnum, edtFeedback and maxLength fields.
        edtFeedback.addTextChangedListener(new FeedbackTextWatcher(this));
        pictureAdapter = new PictureAdapter(this);
        // Three columns of thumbnails.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3
                , GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, view) -> {
            // Tapping a thumbnail opens the picker with the current items passed as the picked
            // list; with no items, nothing happens.
            if (pictureAdapter.getData().size() > 0) {
                Phoenix.with()
                        .pickedMediaList(pictureAdapter.getData())
                        .start(FeedbackActivity.this, 3, 0);
            }
        });

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.feedback));
        edtFeedback.setOnFocusChangeListener((v, hasFocus) -> editHasFocus = hasFocus);
        rl_category.setOnCheckedChangeListener(this);
        // Seeds the category with the first button's text, since onCheckedChanged fires only when
        // the checked button changes.
        selectedCategory = rb_one.getText().toString().trim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenterImpl(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("requestCode-----》", requestCode + ", resultCode:" + resultCode + ", data:" + data);
        // Results with other request codes, or without RESULT_OK, are ignored.
        if (resultCode == RESULT_OK) {
            // 188 is the code onAddMedia passes to the popup; this result replaces the whole
            // selection, e.g. two picked images after three earlier ones leave two.
            if (requestCode == 188) {

                List<MediaEntity> medias = Phoenix.result(data);
                com.orhanobut.logger.Logger.i("TAKE_MEDIA:%s", new Gson().toJson(medias));
                selectedMedia.clear();
                selectedMedia.addAll(medias);
                pictureAdapter.setData(selectedMedia);
                pictureAdapter.notifyDataSetChanged();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    com.orhanobut.logger.Logger.e("selectList", selectedMedia.get(i));
                }

            }
            //相机返回
            else if (requestCode == 199) {

                List<MediaEntity> medias = Phoenix.result(data);
                com.orhanobut.logger.Logger.i("TAKE_PICTURE:%s", new Gson().toJson(medias));
                // The limit is checked before appending: with two images held, a result of two
                // more gives four, which the submit check for more than three then refuses.
                if (selectedMedia.size() < 3) {
                    selectedMedia.addAll(medias);
                    pictureAdapter.setData(selectedMedia);
                    pictureAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showLongCenter("图片已达上限!");
                }
            }
        }
    }


    @Override
    public void onAddMedia() {
        // The keyboard is hidden before the popup opens so it is not left over the popup.
        if (editHasFocus) {
            KeyboardVisibilityUtils.hideKeyboard(this);
        }
        // Opens the picker popup anchored on the root layout with the current selection; its
        // result returns to onActivityResult with code 188.
        mPresenter.showPicturePopup(this, layoutRoot, selectedMedia, 188);
    }


    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Checks run in order and stop at the first failure: empty text, then no image,
                // then more than three images.
                if (StringUtils.isEmpty(edtFeedback.getText().toString())) {
                    ToastUtil.showShort("请填写反馈意见!");
                    return;
                }
                if (selectedMedia.size() < 1) {
                    ToastUtil.showShort("请添加反馈图片!");
                    return;
                }
                if (selectedMedia.size() > 3) {
                    ToastUtil.showShort("最多可添加三张图片");
                    return;
                }
                // The text is sent untrimmed, exactly as typed.
                mPresenter.submitFeedback(selectedCategory, edtFeedback.getText().toString(), selectedMedia);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_one:
                selectedCategory = rb_one.getText().toString().trim();
                break;
            case R.id.rb_two:
                selectedCategory = rb_two.getText().toString().trim();
                break;
            case R.id.rb_three:
                selectedCategory = rb_three.getText().toString().trim();
                break;
            case R.id.rb_four:
                selectedCategory = rb_four.getText().toString().trim();
                break;
        }
    }

    @Override
    public void submitFeedbackSuccess(String msg) {
        ToastUtil.showShort(msg);
        finish();
    }

}
