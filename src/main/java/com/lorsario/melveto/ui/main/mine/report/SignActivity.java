/*
 * Collects a sign-up form (name, phone, grade, subject, remark) and sends it through the
 * presenter, while also showing a QR image and a contact number fetched at start. The presenter
 * answers through the SignView callbacks. myQrCodeSuccess fills the QR image and applyMobile.
 * getGradeSuccess and getSubjectSuccess open a bottom picker whose confirm button writes the
 * choice into tv_grade or tv_subject. submitApplySuccess closes the screen. Submission reads those
 * TextViews, so a picker choice counts only after confirm. Tapping the QR image saves it to the
 * gallery once storage writing is allowed, and a long press decodes it and shows the text in a
 * toast.
 */
package com.lorsario.melveto.ui.main.mine.report;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.GradeAdapter;
import com.lorsario.melveto.adapter.SubjectAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.Grade;
import com.lorsario.melveto.pojo.QrCodeBean;
import com.lorsario.melveto.pojo.Subject;
import com.lorsario.melveto.utils.DeviceUtils;
import com.lorsario.melveto.utils.ImageUtil;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.StatusBarUtils;
import org.apache.commons.lang3.StringUtils;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignActivity extends BaseActivity<SignPresenter> implements SignView, View.OnLongClickListener {

    @BindView(R.id.layoutRoot)
    LinearLayout layoutRoot;
    @BindView(R.id.tv_telephone)
    TextView tv_telephone;
    @BindView(R.id.has_num)
    TextView has_num;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_remark)
    EditText edt_remark;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.ll_call_phone)
    LinearLayout ll_call_phone;
    @BindView(R.id.rl_grade)
    RelativeLayout rl_grade;
    int maxRemarkLength =200;

    private SubjectAdapter subjectAdapter;
    /**
     * Contact number from the QR response. It stays null until myQrCodeSuccess runs, and while it
     * is null the call row dials nothing.
     */
    private String applyMobile;
    /**
     * phoneStr is parsed as a URI, so it must already carry the "tel:" scheme. The dialer opens
     * at once, since ACTION_DIAL needs no permission.
     */
    public void call(final String phoneStr) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(phoneStr)));
    }
    /* 数据接受 */
    private String gradeName;
    /**
     * Picker working state. Opening a picker takes its first entry, and the list click handlers
     * overwrite these on every tap. Only confirm copies the name into tv_grade or tv_subject;
     * gradeName is also seeded from the "grade" extra.
     */
    private String subjectId;
    private String subjectName;
    private String gradeId;
    /**
     * Shared by both pickers and replaced on every open. The cancel and confirm lambdas read this
     * field when tapped, so they act on the most recently opened popup.
     */
    private CommonPopWindow popWindow;
    private GradeAdapter gradeAdapter;
    private String userPhone;
    private String userName;

    /**
     * 年级弹框
     */
    @Override
    public void getGradeSuccess(Grade grade) {
        // The first grade becomes the default selection, so the list must hold at least one entry.
        // Opening the picker again resets the choice to this entry.
        gradeId = grade.getGradeList().get(0).getCurriculumGradeId();
        gradeName = grade.getGradeList().get(0).getName();
        final WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Dims the whole window to half opacity behind the popup. The dismiss listener below
        // restores it to 1.0 through the same params object.
        lp.alpha = 0.5f;

        getWindow().setAttributes(lp);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_service, null);
        // The popup is as wide as layoutRoot and a quarter of its height; for example, a 1080x1920
        // root gives a 1080x480 popup.
        popWindow = CommonPopWindow.Builder.build((Activity) mContext, rootView)
                .setSize(layoutRoot.getWidth(), layoutRoot.getHeight() / 4)
                .createPopupWindow();
        popWindow.showAtAnchorView(getWindow().getDecorView(), 4, 0);
        popWindow.setOnDismissListener(() -> {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });
        RecyclerView recycler = rootView.findViewById(R.id.recycler);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        tv_title.setText("选择年级");
        TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = rootView.findViewById(R.id.tv_confirm);
        gradeAdapter = new GradeAdapter(grade.getGradeList(), mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(gradeAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1,
                R.color.colorF7F7F7, 2));
        // A tap only marks the row and records its id and name. Nothing changes on the form until
        // confirm.
        gradeAdapter.setOnItemClickListener(position -> {
            gradeAdapter.setSelectedPosition(position);
            gradeAdapter.notifyDataSetChanged();
            gradeId = grade.getGradeList().get(position).getCurriculumGradeId();
            gradeName = grade.getGradeList().get(position).getName();
        });
        tv_cancel.setOnClickListener(v -> popWindow.dismiss());
        // Dismissing first also restores the window alpha. Cancel leaves tv_grade as it was, even
        // though gradeName may already hold the tapped row.
        tv_confirm.setOnClickListener(v -> {
            popWindow.dismiss();
            tv_grade.setText(gradeName);
        });

    }

    /**
     * 课目弹框
     */
    @Override
    public void getSubjectSuccess(Subject subject) {
        // Same flow as the grade picker: the first subject is the default, so the list must not be
        // empty.
        subjectId = subject.getSubjectList().get(0).getCurriculumSubjectId();
        subjectName = subject.getSubjectList().get(0).getName();
        final WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = 0.5f;

        getWindow().setAttributes(lp);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_service, null);
        popWindow = CommonPopWindow.Builder.build((Activity) mContext, rootView)
                .setSize(layoutRoot.getWidth(), layoutRoot.getHeight() / 4)
                .createPopupWindow();
        popWindow.showAtAnchorView(getWindow().getDecorView(), 4, 0);
        popWindow.setOnDismissListener(() -> {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });
        RecyclerView recycler = rootView.findViewById(R.id.recycler);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        tv_title.setText("选择课目");
        TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = rootView.findViewById(R.id.tv_confirm);
        subjectAdapter = new SubjectAdapter(subject.getSubjectList(), mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(subjectAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1,
                R.color.colorF7F7F7, 2));
        // The tapped subject is held in subjectId and subjectName until confirm writes the name to
        // tv_subject.
        subjectAdapter.setListener(position -> {
            subjectAdapter.setSelectedPosition(position);
            subjectAdapter.notifyDataSetChanged();
            subjectId = subject.getSubjectList().get(position).getCurriculumSubjectId();
            subjectName = subject.getSubjectList().get(position).getName();
        });
        tv_cancel.setOnClickListener(v -> popWindow.dismiss());
        tv_confirm.setOnClickListener(v -> {
            popWindow.dismiss();
            tv_subject.setText(subjectName);
        });

    }


    @SuppressLint("ResourceAsColor")
    @Override
    protected void initData() {
        // The long-press listener is set here rather than through an annotation. onLongClick
        // decodes the QR image.
        iv_code.setOnLongClickListener(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The check avoids registering twice, which EventBus rejects with an exception. onDestroy
        // undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tvTitle.setText(getResources().getString(R.string.dynamic));
        // Prefills the form from the "name", "phone" and "grade" extras. A missing extra gives
        // null, which leaves that field empty.
        if (getIntent()!=null){
            userName = getIntent().getStringExtra("name");
            userPhone = getIntent().getStringExtra("phone");
            gradeName = getIntent().getStringExtra("grade");
            edt_name.setText(userName);
            edt_phone.setText(userPhone);
            tv_grade.setText(gradeName);
        }

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.iv_record);
        // Starts the QR request. Its answer arrives in myQrCodeSuccess, which supplies the image
        // and the number the call row dials.
        mPresenter.myQrCode();
        edt_remark.addTextChangedListener(new RemarkTextWatcher(this));
    }

    /**
     * 接受结果
     */
    @Override
    public void myQrCodeSuccess(QrCodeBean qrCodeBean) {
        // Both the save tap and the long-press decode read the bitmap back from iv_code, so they
        // depend on this load having finished.
        GlideHelper.getRequestManager(mContext).load(qrCodeBean.getApplyQrCode().getApplyCoverImage()).into(iv_code);
        applyMobile = qrCodeBean.getApplyQrCode().getApplyMobile();
        tv_telephone.setText(applyMobile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 二维码的长按识别
     * @param v 控件
     */
    @Override
    public boolean onLongClick(View v) {
        // Decoding needs a BitmapDrawable in iv_code; otherwise nothing is decoded.
        if (!(iv_code.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        // A null result is still reported, as the text null in the toast.
        Result result = ImageUtil.decodeQrCode(((BitmapDrawable) iv_code.getDrawable()).getBitmap());
        if (result == null) {
            Toast.makeText(mContext, "解析结果：null", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mContext, "解析结果：" + result.toString(), Toast.LENGTH_LONG).show();
        }
        // Returning false leaves the long press unconsumed, so lifting the finger also delivers a
        // tap to onViewClicked, which runs the iv_code save branch.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.rl_grade, R.id.rl_subject,
            R.id.btn_submit_apply, R.id.iv_code, R.id.ll_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // finish only schedules the close, so the keyboard can still be hidden afterwards
                // with this view's window token.
                finish();
                ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.iv_right:
                ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                startActivity(SignRecordActivity.class);
                break;
            case R.id.rl_grade:
                mPresenter.loadGradeList();
                break;
            case R.id.rl_subject:
                mPresenter.loadSubjectList();
                break;
            // Checks run in this order: name, empty phone, phone format, grade text, subject text.
            // The first failure shows a toast and stops. The grade and subject checks read the
            // TextViews, which also supply the grade and subject that get sent.
            case R.id.btn_submit_apply:
                //提交报名需要的信息
                userName = edt_name.getText().toString();
                userPhone = edt_phone.getText().toString();
                // The remark is optional and is sent as typed, even when empty.
                String remark = edt_remark.getText().toString();
                if (StringUtils.isEmpty(userName)) {
                    ToastUtil.showShort("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(userPhone)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                if (!PhoneUtils.isValidPhone(userPhone)) {
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }
                if (StringUtils.isEmpty(tv_grade.getText().toString())) {
                    ToastUtil.showShort("请选择年级");
                    return;
                }
                if (StringUtils.isEmpty(tv_subject.getText().toString())) {
                    ToastUtil.showShort("请选择科目");
                    return;
                }
                // gradeId and subjectId are not passed; the request carries the displayed grade
                // and subject names.
                mPresenter.submitApply(userName, userPhone, tv_grade.getText().toString(), tv_subject.getText().toString(),remark);
                break;
            case R.id.iv_code:
                //判断是否允许读写SD权限
                requestStoragePermissions();
                // The permission request returns at once: the save waits for a tap once writing is
                // allowed.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                // Only a BitmapDrawable exposes a bitmap to save, so any other drawable ends the
                // tap without saving.
                if (!(iv_code.getDrawable() instanceof BitmapDrawable)) {
                    break;
                }
                Bitmap bitmap = ((BitmapDrawable) iv_code.getDrawable()).getBitmap();
                ImageUtil.saveImageToGallery(mContext, bitmap, "微信二维码");
                break;

            case R.id.ll_call_phone:
                //拨打电话
                if (DeviceUtils.isTablet(mContext)) {
                    ToastUtil.showShort("请使用手机拨打电话！");
                } else if (applyMobile != null) {
                    call("tel:" + applyMobile);
                }
                break;
        }
    }

    /**
     * 获取回到文字
     */
    @Override
    public void submitApplySuccess(String result) {
        // result is the presenter's message text, shown as is before the screen closes.
        ToastUtil.showLong(result);
        finish();
    }

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    /**
     * Requests write access and then read access separately, both with request code 100. The
     * result is not handled here, so each tap on iv_code checks the permission again.
     */
    private void requestStoragePermissions() {
        //获取写入SD卡权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            Log.d(TAG, "requestMyPermissions: 有写SD权限");
        }
        //获取读取SD卡权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        } else {
            Log.d(TAG, "requestMyPermissions: 有读SD权限");
        }
    }
}
