/*
 * Screen where the user enters the code sent to the phone number given in the intent. It also
 * reads the WeChat openId, page position and flag from the intent, and starts a 60-second
 * countdown that locks the resend row. Next sends the phone, entered code and openId to the
 * presenter. The observer then calls either verifyCodeSuccess, which opens SetPasswordActivity, or
 * verifyToLoginSuccess, which saves the login values and opens MainActivity. The screen is
 * registered on EventBus in initToolbar and unregistered in onDestroy, and it closes itself when a
 * PhoneRegisterBean event arrives.
 */
package com.lorsario.melveto.ui.register.verification;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.PhoneRegisterBean;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.ui.register.password.SetPasswordActivity;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.verification.VerifyCodeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机登录，注册验证码校验界面
 *
 * @see VerificationCodePresenterImpl
 */
public class VerificationCodeActivity extends BaseActivity<VerificationCodePresenter> implements VerificationCodeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.verify_code)
    VerifyCodeView verifyCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.btn_next)
    Button btnNext;
    //   倒计时
    private CodeCountDownTimer countDownTimer;
    /**
     * Used both to resend the code and to verify it, and forwarded to the next screen.
     */
    private String phone;
    /**
     * The page number shown as current of totalPage; the next screen receives it plus one.
     */
    private int current;
    private int totalPage;
    /**
     * Selects codeType and the password-page title. A value other than 1, 2 or 3 leaves codeType
     * at 0 and puts no "register" extra in the bundle.
     */
    private int flag;
    private int mode;
    /**
     * Sent as a string when resending, e.g. flag 2 gives codeType 2, so "2" is sent.
     */
    private int codeType;
    private String wxOpenId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected VerificationCodePresenter createPresenter() {
        return new VerificationCodePresenterImpl(this);
    }

    @Override
    protected void initData() {
        // Runs 60 000 ms with a tick every 1 000 ms; each tick shows the whole seconds remaining.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        countDownTimer.start();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Resend stays disabled until the countdown's onFinish enables it.
        llCountdown.setClickable(false);
        tvTime.setText("");
        tvUser.setText(getResources().getString(R.string.resend, "获取验证码"));
        if (getIntent() != null) {
            phone = getIntent().getExtras().getString("phone");
            wxOpenId = getIntent().getExtras().getString("wxOpenId");
            current = getIntent().getExtras().getInt("current");
            totalPage = getIntent().getExtras().getInt("totalPage");
            flag = getIntent().getExtras().getInt("flag");

            tvSendPhone.setText(getResources().getString(R.string.send_code_to_phone, phone));
            tvPage.setText(getResources().getString(R.string.page_count, current, totalPage));
        }

        // codeType 为重发验证码时提交的类型
        switch (flag) {
            // Flags 1 and 3 both resend with codeType 1; flag 2 resends with codeType 2.
            case 1:
                mode = 0;
                codeType = 1;
                break;
            case 2:
                mode = 1;
                codeType = 2;
                break;
            case 3:
                mode = 2;
                codeType = 1;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops later onTick and onFinish calls from touching this screen's views after
        // it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    // 界面销毁
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneRegisterBean bean) {
        // Runs on the main thread for any PhoneRegisterBean posted on the default bus, including
        // the one verifyToLoginSuccess posts.
        Log.i(TAG, "界面销毁");
        finish();
    }

    @OnClick({R.id.iv_back, R.id.ll_countdown, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_countdown:
                //  重发验证码
                mPresenter.sendCode(phone, String.valueOf(codeType));
                break;
            case R.id.btn_next:
                //  下一步，验证验证码
                if (org.apache.commons.lang3.StringUtils.isEmpty(verifyCode.getEditContent())) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_code));
                    return;
                }
                mPresenter.verifyCode(phone, verifyCode.getEditContent(), wxOpenId);
                break;
        }
    }


    @Override
    public void sendCodeSuccess(String msg) {
        // start() begins a fresh 60-second run, which disables the resend row again on the next
        // tick.
        countDownTimer.start();
    }

    @Override
    public void verifyCodeSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("wxOpenId", wxOpenId);
        bundle.putString("code", verifyCode.getEditContent());

        switch (flag) {
            case 1:
                bundle.putString("register", getResources().getString(R.string.input_set_password));
                break;
            case 2:
                bundle.putString("register", getResources().getString(R.string.set_new_password));
                break;
            case 3:
                bundle.putString("register", getResources().getString(R.string.set_your_login_password));
                break;
        }
        // For example, current 1 and totalPage 3 make the next screen show page 2 of 3.
        bundle.putInt("current", current + 1);
        bundle.putInt("totalPage", totalPage);
        bundle.putInt("flag", flag);

        startActivity(SetPasswordActivity.class, bundle);
    }

    /**
     * 已注册手机号保存登录信息并进入主界面
     */
    @Override
    public void verifyToLoginSuccess(PhoneRegisterBean bean) {

        // Saves the login values with isThird set to true, and wxOpenId for the splash screen's
        // WeChat login.
        PrefsHelper.KeyValue keyValue1 = new PrefsHelper.KeyValue("token", bean.getToken());
        PrefsHelper.KeyValue keyValue4 = new PrefsHelper.KeyValue("deviceID", "");
        PrefsHelper.KeyValue keyValue5 = new PrefsHelper.KeyValue("gradeId", bean.getGradeId());
        PrefsHelper.KeyValue keyValue2 = new PrefsHelper.KeyValue("wxOpenId", wxOpenId);
        PrefsHelper.KeyValue keyValue3 = new PrefsHelper.KeyValue("isThird", true);
        PrefsHelper.KeyValue keyValue6 = new PrefsHelper.KeyValue("nickName", bean.getNickName());
        PrefsHelper.KeyValue keyValue7 = new PrefsHelper.KeyValue("headPortrait", bean.getHeadPortrait());
        sp.saveValues(keyValue1, keyValue4, keyValue5, keyValue3, keyValue2, keyValue6, keyValue7);
        // The bean is posted after MainActivity starts, so screens subscribed to PhoneRegisterBean
        // close; this screen then finishes itself.
        startActivity(MainActivity.class);
        EventBus.getDefault().post(bean);
        finish();
    }

    /**
     * 更新获取验证码的按钮样式
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Only once the countdown ends does the row accept clicks again and switch to the main
            // color and the "resend" text.
            llCountdown.setClickable(true);
            tvTime.setText("");
            tvUser.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            tvUser.setText(getResources().getString(R.string.resend, "重新发送"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            llCountdown.setClickable(false);
            // Integer division truncates, e.g. 45 800 ms left shows 45.
            tvTime.setText("" + millisUntilFinished / 1000);
            tvUser.setTextColor(ContextCompat.getColor(mContext, R.color.color99));
            tvUser.setText(getResources().getString(R.string.resend, "s后可重新发送"));
        }
    }
}
