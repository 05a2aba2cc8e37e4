/*
 * Collects an evaluation of a target and submits it through the presenter: an overall and a
 * teacher star rating, selected tag labels, feedback text, picked pictures and a type switch.
 * initToolbar wires the ratings, the switch and the tag listener and requests the labels. initData
 * sets up the text watcher and the picture grid. Pictures are chosen through the presenter, and
 * the result returns in onActivityResult, which replaces or extends mediaList. A successful save
 * posts an EvaluateBean on EventBus and closes the screen. A touch-down outside the focused
 * EditText hides the keyboard.
 */
package com.lorsario.melveto.ui.common;

import com.orhanobut.logger.Logger;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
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
import com.lorsario.melveto.pojo.EvaluateBean;
import com.lorsario.melveto.pojo.TagGroupItem;
import com.lorsario.melveto.utils.KeyboardVisibilityUtils;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.FullyGridLayoutManager;
import com.lorsario.melveto.widget.tag.TagGroupView;
import com.valvalix.xlhratingbar.XLHRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EvaluateActivity extends BaseActivity<IEvaluatePresenter> implements IEvaluateView,
        PictureAdapter.OnAddMediaListener, TagGroupView.OnGroupItemClickListener {
    /**
     * Passed to selectMedia and matched in onActivityResult, where its result replaces the whole
     * picture list.
     */
    public static final int CHOOSE_REQUEST = 188;//标识请求照相的requestCode
    @BindView(R.id.layout_root)
    ConstraintLayout layoutRoot;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.all_ratingBar)
    XLHRatingBar allRatingBar;
    @BindView(R.id.tv_all_fraction)
    TextView tvAllFraction;
    @BindView(R.id.teacher_ratingBar)
    XLHRatingBar teacherRatingBar;
    @BindView(R.id.tv_teacher_fraction)
    TextView tvTeacherFraction;
    @BindView(R.id.tagView)
    TagGroupView tagView;
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.hasnum)
    TextView hasnum;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_evaluate)
    Switch switchEvaluate;
    PictureAdapter pictureAdapter;

    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    int maxWords = 100;//你能输入的最多字数
    private List<MediaEntity> mediaList = new ArrayList<MediaEntity>();
    /**
     * Keys of the selected tags, in the order they were picked. They are joined with commas on
     * submit, e.g. [3, 7] becomes "3,7".
     */
    private List<Integer> labelsIds = new ArrayList<Integer>();
    /**
     * Stays 0 until the matching rating bar changes; a 0 in either level blocks submit.
     */
    private int synthesizeLevel;
    private int teacherLevel;
    /**
     * Created once in initToolbar and reused; each submit overwrites the same keys.
     */
    private Map<String, Object> params;
    private int targetId;
    /**
     * 1 while the switch is checked, 0 otherwise. It also stays 0 if the switch is never toggled.
     */
    private int issueType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.release));
        tvTitle.setText(getResources().getString(R.string.evaluate));
        if (getIntent() != null) {
             // Taken from the "id" extra and sent with the submit.
             targetId = getIntent().getExtras().getInt("id");
        }
        allRatingBar.setOnRatingChangeListener((ratingCount, TotalStar) -> {
            // The float rating is rounded before it is stored and shown, e.g. 3.5 becomes 4 and
            // 2.4 becomes 2.
            synthesizeLevel = Math.round(ratingCount);
            tvAllFraction.setText(Math.round(ratingCount) + "");
        });

        teacherRatingBar.setOnRatingChangeListener((ratingCount, TotalStar) -> {
            teacherLevel = Math.round(ratingCount);
            tvTeacherFraction.setText(Math.round(ratingCount) + "");
        });
        // Requested once; the labels arrive in labelsListSuccess and are added to tagView.
        mPresenter.labelsList();
        params = new HashMap<>();
        tagView.setGroupClickListener(this);

        switchEvaluate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Logger.d("issueSwitch:%s","");
                issueType = 1;
            }else{
                Logger.d("issueSwitch:%s","");
                issueType = 0;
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
                String content = edtFeedback.getText().toString();
                // Checks run in order: overall rating, teacher rating, non-empty text, then no
                // more than three pictures. The first failure shows a toast and nothing is sent.
                // Whitespace-only text passes isEmpty.
                if (synthesizeLevel == 0) {
                    ToastUtil.showShort("");
                }else if (teacherLevel == 0) {
                    ToastUtil.showShort("\u7ed9\u8001\u5e08\u8bc4\u4ef7\u6253\u4e2a\u5206\u5427!");
                }else if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort("\u8bf4\u8bf4\u4f60\u7684\u611f\u53d7!");
                }else  if (mediaList.size() > 3) {
                    ToastUtil.showShort("\u6700\u591a\u53ef\u6dfb\u52a0\u4e09\u5f20\u56fe\u7247");
                }else {
                    params.put("synthesizeLevel", synthesizeLevel);
                    params.put("teacherLevel",teacherLevel);
                    params.put("labelsIds", StringUtils.join(labelsIds.toArray(), ","));
                    params.put("content",content);
                    params.put("type",issueType);
                    params.put("",targetId);
                    mPresenter.submitEvaluate(params,mediaList);
                }

                break;
        }
    }
    @Override
    protected void initData() {
        edtFeedback.addTextChangedListener(new EvaluateTextWatcher(this));

        pictureAdapter = new PictureAdapter(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(EvaluateActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new EvaluatePictureClickListener(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a touch-down checks whether to hide the keyboard; it is then dispatched normally
        // through super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardVisibilityUtils.isTouchOutsideEditText(v, event)) {
                //根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，
                // 因为当用户点击EditText时则不能隐藏
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        /*隐藏软键盘*/
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Focus is cleared after hiding, so the EditText no longer holds focus once
                    // the keyboard is gone.
                    v.clearFocus();
                }
            }
            //必不可少，否则所有的组件都不会有TouchEvent了
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            // For other actions this does the same as Activity.dispatchTouchEvent: the window's
            // views get the event first, then onTouchEvent.
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    protected IEvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    public void labelsListSuccess(List<TagGroupItem.LabelsListBean> labelsList) {
        tagView.addItemViews(labelsList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("requestCode-----\u300b", requestCode + ", resultCode:" + resultCode + ", data:" + data);
        // -1 is the value of Activity.RESULT_OK, so a cancelled picker leaves mediaList unchanged.
        if (resultCode == -1) {
            List<MediaEntity> mediaJSONList;
            switch (requestCode) {
                case CHOOSE_REQUEST:
                    mediaJSONList = Phoenix.result(data);
                    //替换选中的图片
                    mediaList.clear();
                    mediaList.addAll(mediaJSONList);
                    pictureAdapter.setData(mediaList);
                    pictureAdapter.notifyDataSetChanged();
                    break;
                case 199:
                    mediaJSONList = Phoenix.result(data);
                    // Request 199 appends only while fewer than three pictures are held; otherwise
                    // it shows a limit toast. The submit check still rejects a list longer than
                    // three.
                    if (mediaList.size() < 3) {
                        //添加选中的图片
                        mediaList.addAll(mediaJSONList);
                        pictureAdapter.setData(mediaList);
                        pictureAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showLongCenter("\u56fe\u7247\u5df2\u8fbe\u4e0a\u9650!");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void evaluatesSaveSuccess(String msg) {
        // The EvaluateBean is posted before finish, so any subscriber registered for that type is
        // told while this screen is still open.
        ToastUtil.showShort(msg);
        //完成回调
        EventBus.getDefault().post(new EvaluateBean());
        finish();
    }

    /**
     * Called when the picture grid asks to add media. It opens the picker with the current list
     * under CHOOSE_REQUEST, so the result replaces mediaList.
     */
    @Override
    public void onAddMedia() {
        //动态添加图片
        mPresenter.selectMedia(this, layoutRoot, mediaList, CHOOSE_REQUEST);
    }

    @Override
    public void onGroupItemClick(int itemPos, int key, String value, boolean isSelect) {
        Logger.d("itemPos:%d, key:%d, value:%s,isSelect:%b",itemPos, key, value,isSelect);

        // Selecting adds the key; deselecting removes the item at the index where that key is
        // found. Example: [3, 7] and deselecting 3 removes index 0, leaving [7].
        if (isSelect) {
            labelsIds.add(key);
        } else {
            labelsIds.remove(labelsIds.indexOf(key));
        }
        Logger.d("list:%s",new Gson().toJson(labelsIds));
    }
}
