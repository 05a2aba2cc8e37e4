/*
 * Edits the user's profile. initData fills the form from a MyInfoBean passed as the intent's
 * "bean" extra. The header, grade and birthday rows hand work to the presenter, whose callbacks
 * (selectDate, getGradeSuccess, upLoadFileSuccess) write results back into fields. Those fields
 * (headPortrait, sex, birthday, age, gradeId) are shared state that the save button reads and
 * passes to savePersonal. A new avatar goes through the photo picker, comes back in
 * onActivityResult under request code 188, is shown at once and uploaded, and the upload's URL
 * replaces headPortrait. After a successful save the activity posts a PersonalBean on EventBus and
 * closes.
 */
package com.lorsario.melveto.ui.main.mine.person;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.GradeAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.pojo.Grade;
import com.lorsario.melveto.pojo.MyInfoBean;
import com.lorsario.melveto.pojo.PersonalBean;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.KeyboardVisibilityUtils;
import com.lorsario.melveto.utils.StatusBarUtils;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：个人信息编辑.
 */
public class PersonalActivity extends BaseActivity<PersonalPresenter> implements PersonalView,
        RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_age)
    TextView edtAge;
    @BindView(R.id.edt_nickName)
    EditText edtNickName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rl_grade)
    RelativeLayout rl_grade;
    @BindView(R.id.rl_birthday)
    RelativeLayout rl_birthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    /**
     * Sex code as a string: "1" for male and "2" for female. It is set from the bean in initData
     * and from the radio group after that.
     */
    private String sex;
    private CommonPopWindow popWindow;
    private GradeAdapter gradeAdapter;
    /**
     * gradeName is only shown in tvGrade; gradeId is what savePersonal receives.
     */
    private String gradeId, gradeName;
    /**
     * Passed to the photo picker as its current selection, then replaced by the picker's result in
     * onActivityResult.
     */
    private List<MediaEntity> mediaList = new ArrayList<>();
    private MyInfoBean myInfo;
    /**
     * headPortrait starts as the bean's avatar URL and is replaced by each upload result, so
     * saving without a new photo sends the old URL again.
     */
    private String name, headPortrait, age;
    private String city, birthday;
    private String nickName;


    /**
     * On a finger-down outside the focused EditText, this hides the soft keyboard and drops focus
     * before normal dispatch, so tapping empty space closes the keyboard. Other actions go to the
     * window first and fall back to onTouchEvent if nothing consumed them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardVisibilityUtils.isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    //清除焦点
                    v.clearFocus();
                }
            }
            // The down event still reaches the views, so the tap that closed the keyboard can also
            // press a row.
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Shows the grade list in a popup as wide as the root layout and a quarter of its height. The
     * window is dimmed to half opacity until the popup is dismissed.
     */
    @Override
    public void getGradeSuccess(Grade grades) {
        // Two-slot holder (id, name) that the lambdas below can change. It starts at the first
        // grade, so confirming without a tap picks entry 0. The grade list must hold at least one
        // entry, or get(0) throws IndexOutOfBoundsException here.
        final String[] pending = {grades.getGradeList().get(0).getCurriculumGradeId(),
                grades.getGradeList().get(0).getName()};
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置背景透明度
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup_service, null);
        popWindow = CommonPopWindow.Builder.build((Activity) mContext, view)
                .setSize(this.layoutRoot.getWidth(), this.layoutRoot.getHeight() / 4)
                .createPopupWindow();

        popWindow.showAtAnchorView(getWindow().getDecorView(), 4, 0);
        // Restores full opacity for both cancel and confirm, since each of them calls dismiss.
        popWindow.setOnDismissListener(() -> {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        gradeAdapter = new GradeAdapter(grades.getGradeList(), mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(gradeAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorF7F7F7, 2));

        // A tap only updates the pending choice; confirm copies it to gradeId, gradeName and
        // tvGrade.
        gradeAdapter.setOnItemClickListener(position -> {
            // notifyDataSetChanged redraws all rows so the selection highlight moves to the tapped
            // position.
            gradeAdapter.setSelectedPosition(position);
            gradeAdapter.notifyDataSetChanged();
            pending[0] = grades.getGradeList().get(position).getCurriculumGradeId();
            pending[1] = grades.getGradeList().get(position).getName();
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                gradeId = pending[0];
                gradeName = pending[1];
                tvGrade.setText(gradeName);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalInfoPresenterImpl(this);
    }

    /**
     * The launching intent must carry extras with the serialized MyInfoBean under "bean". Without
     * a bean the form stays empty, but the sex listener is still attached.
     */
    @Override
    protected void initData() {
        if (getIntent() != null) {
            myInfo= (MyInfoBean) getIntent().getExtras().getSerializable("bean");
        }
        if (this.myInfo != null){
            Logger.d("sex：%s",myInfo.getSex());
            Logger.d("age：%s",myInfo.getAge());
            // Concatenation turns the bean's sex value into a string, so it can be compared with
            // "1" below and sent as it is on save.
            sex=myInfo.getSex()+"";
            headPortrait=myInfo.getHeadPortrait();
            //头像
            if (!myInfo.getHeadPortrait().equals(this.ivHeader.getTag(R.id.iv_header))) {
                this.ivHeader.setTag(R.id.iv_header, this.myInfo.getHeadPortrait());
                GlideHelper.getRequestManager(this).load(this.myInfo.getHeadPortrait()).error(R.mipmap.default_header).circleCrop().into(this.ivHeader);
            }
            this.edtNickName.setText(this.myInfo.getNickName());
            //名字
            this.edtName.setText(this.myInfo.getNickName());
            // Any value other than "1" checks the female button.
            if (sex.equals("1")){
                rbMale.setChecked(true);
            }else {
                rbFemale.setChecked(true);
            }
            //生日
            this.tvBirthday.setText(myInfo.getBirthday());
            Logger.d("sex：%s",myInfo.getSex());
            // The age is shown with a trailing 岁, which the save handler strips off again.
            this.edtAge.setText(myInfo.getAge()+"岁");
            tvGrade.setText(myInfo.getGradeName());

        }
        // Registered last, so the setChecked calls above do not fire onCheckedChanged; sex already
        // holds the bean's value.
        this.rgSex.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        this.tvTitle.setText(getResources().getString(R.string.edit_info));
        this.tvRight.setText(getResources().getString(R.string.save));
        this.tvRight.setVisibility(View.VISIBLE);
        // Starts the presenter's personal-info load as soon as the toolbar texts are set.
        this.mPresenter.loadPersonalInfo(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("requestCode-----》", requestCode + "" + ", resultCode:" + resultCode + ", data:" + data);
        //获取选择器返回的数据
        if (resultCode == RESULT_OK && requestCode == 188) {
            this.mediaList.clear();
            mediaList = Phoenix.result(data);
            // Each selected file is displayed and uploaded in turn. With several files, ivHeader
            // ends on the last one and headPortrait on whichever upload reports back last.
            for (MediaEntity media : mediaList) {
                Logger.i("图片-----》:%s", media.getLocalPath());
                File file = new File(media.getLocalPath());
                GlideHelper.getRequestManager(this).load(media.getLocalPath())
                        .circleCrop()
                        .error(R.mipmap.default_header)
                        .into(this.ivHeader);
                this.mPresenter.uploadHeader(file);
            }
            Logger.d("result:%s", new Gson().toJson(mediaList));
        }
    }

    /**
     * Maps the checked radio button to the sex code sent on save: rb_female to "2", rb_male to
     * "1". Any other id leaves sex unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_female:
                rbFemale.setChecked(true);
                sex = String.valueOf(2);
                Logger.d("sex2:%s", sex);
                break;
            case R.id.rb_male:
                rbMale.setChecked(true);
                sex = String.valueOf(1);
                Logger.d("sex1:%s", sex);
                break;
        }
    }

    /**
     * Single entry point for the five bound clicks, reached through the debounced listeners that
     * PersonalActivity_ViewBinding attaches.
     */
    @SuppressLint("WrongConstant")
    @OnClick({R.id.iv_left, R.id.rl_header, R.id.tv_right, R.id.rl_grade, R.id.rl_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Opens the picker with the current selection; its result comes back in
            // onActivityResult with request code 188.
            case R.id.rl_header:
                ((PersonalPresenter) mPresenter).openPhotoPicker(PersonalActivity.this, layoutRoot, mediaList, 188);

                break;

            // Grades are fetched again on every tap, and the list arrives in getGradeSuccess
            // through GradeObserver.
            case R.id.rl_grade:
                //获取年级
                mPresenter.fetchGrades();
                break;
            // The picked date comes back through selectDate, which checks it before storing it.
            case R.id.rl_birthday:
                mPresenter.showBirthdayPicker(mContext);
                break;
            // birthday stays null unless selectDate accepted a date, and gradeId stays null unless
            // a grade was confirmed in the popup.
            case R.id.tv_right:
                Logger.d("sex:%s", sex);
                name = this.edtName.getText().toString();
                nickName = this.edtNickName.getText().toString();
                // Expects the age text to end with the one-character suffix added in initData or
                // selectDate, so "25岁" gives age "25". Text with no characters would make
                // substring throw.
                String mAge = edtAge.getText().toString();
                // 去掉末尾的"岁"
                age = mAge.substring(0, mAge.length() - 1);
                // The arguments are positional: headPortrait, nickName, sex, birthday, age and
                // gradeId fill savePersonal's six parameters in that order.
                mPresenter.savePersonal(headPortrait, nickName, sex, birthday, age, gradeId);
                break;
        }
    }

    /**
     * Runs after the save request succeeds; headUrl is the value SavePersonalObserver captured
     * when the request was made.
     */
    @Override
    public void savePersonalSuccess(String msg,String headUrl) {
        PersonalBean bean = new PersonalBean();
         // The avatar URL is stored in preferences and set on the event only when it is non-empty.
         // The event is posted either way, so subscribers learn of the save.
         if (StringUtils.isNotEmpty(headUrl)){
             bean.setHead(headUrl);
             sp.saveValues(new PrefsHelper.KeyValue("headPortrait",headUrl));
         }
        EventBus.getDefault().post(bean);
        finish();
         ToastUtil.showShort(msg);
    }

    public void selectCity(String city, String cityCode, String districtCode, String address) {
        this.city = city;
    }

    /**
     * Accepts a date only when yearsBetween from today returns more than zero. It then stores the
     * date as birthday and recomputes age, both in the field and in the displayed text with its 岁
     * suffix. Otherwise it shows a toast and keeps the previous values.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void selectDate(String date) {
        if (DateUtil.yearsBetween(DateUtil.getToday(), date) > 0) {
            this.birthday = date;
            this.tvBirthday.setText(date);
            age = DateUtil.yearsBetween(DateUtil.getToday(), date) + "";
            edtAge.setText(DateUtil.yearsBetween(DateUtil.getToday(), date) + "岁");
        } else {
            com.lorsario.melveto.utils.ToastUtil.showShort("请选择正确的生日");
        }
    }

    /**
     * Stores the uploaded avatar URL for the next save; the image view already shows the local
     * file from onActivityResult.
     */
    @Override
    public void upLoadFileSuccess(final String headUrl) {
        this.headPortrait = headUrl;
    }
}
