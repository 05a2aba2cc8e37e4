/*
 * Screen where a phone number, SMS code and new password are entered, with every tap going through
 * one validating handler. With a "flag" extra, the encoded password is passed on to the profile
 * step. Otherwise the presenter sends it to the server, and commitSuccess closes the screen. A
 * successful code request stores the SMS token and starts a 60-second timer that locks the resend
 * button.
 */
package com.lorsario.melveto.ui.register.password;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.ui.register.perfect.PerfectInfoActivity;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.ToastUtil;

public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements SetPasswordView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_password)
    EditText et_password;

    /**
     * Created in initData and cancelled in onDestroy.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * smsToken stays null until a code is sent from this screen, and it goes to updatePassword as
     * it is.
     */
    private String phoneNumber, smsToken;


    @Override
    public void commitSuccess(String msg) {
        ToastUtil.showShort(msg);
        finish();
    }

    @Override
    protected void initData() {
        // 60 000 ms with 1 000 ms ticks, so the button counts down from about 59s before it
        // unlocks.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        // On the register path the verified phone and code come with the intent.
        et_phone.setText(getIntent().hasExtra("phone") ? getIntent().getStringExtra("phone") : sp.getString("phone"));
        et_code.setText(getIntent().getStringExtra("code"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenterImpl(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_get_code,R.id.iv_clear,R.id.btn_confirm})
    public void onViewClicked(View view) {

        // The fields are read on every tap, even for back and clear, so phoneNumber holds the
        // latest trimmed input.
        phoneNumber = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                if (org.apache.commons.lang3.StringUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                if (org.apache.commons.lang3.StringUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                if (org.apache.commons.lang3.StringUtils.isEmpty(password)) {
                    ToastUtil.showShort("请输入密码");
                    return;
                }
                // Base64.DEFAULT ends its output with a newline, which the next line drops. For
                // example, "abc" encodes to "YWJj\n" and is sent as "YWJj".
                String passwordStr = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
                passwordStr = passwordStr.substring(0, passwordStr.length() - 1);
                if (getIntent().hasExtra("flag")) {
                    // Registering: the profile step sends the password with the account.
                    Bundle bundle = new Bundle(getIntent().getExtras());
                    bundle.putString("password", passwordStr);
                    // Advances the step counter carried through the flow; a missing or 0 value
                    // becomes 1.
                    bundle.putInt("current", getIntent().getIntExtra("current", 0) + 1);
                    startActivity(PerfectInfoActivity.class, bundle);
                    return;
                }

                // On success the observer caches this encoded password and calls commitSuccess.
                mPresenter.updatePassword(mContext, phoneNumber, code, passwordStr, smsToken);
                break;
            case R.id.tv_get_code:
                if (org.apache.commons.lang3.StringUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showShort(getResources().getString(R.string.input_mobile));
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }
                mPresenter.sendCode(phoneNumber, "3");
                break;
            case R.id.iv_clear:
                // Clears only the phone field; the code and password fields stay as they are.
                et_phone.setText(null);
                break;
        }
    }

    @Override
    public void sendCodeSuccess(String smsToken, String phone) {
        // Starting the timer here locks the button only after the server accepts the request, not
        // at the tap itself.
        countDownTimer.start();
        this.smsToken = smsToken;
    }

    class CodeCountDownTimer extends CountDownTimer {
        CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) { // 剩余的读秒
            tv_get_code.setClickable(false);
            // Integer division floors the remaining time, so 59 400 ms shows as 59.
            tv_get_code.setText(millisUntilFinished / 1000 + "s后重新发送");
            tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        }

        @Override
        public void onFinish() { // 读秒时长完成
            // Unlocks the button so another code can be requested.
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            tv_get_code.setText("重新发送");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating tv_get_code after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
