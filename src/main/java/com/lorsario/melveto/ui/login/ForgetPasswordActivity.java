/*
 * Screen that sends a phone number, an SMS code and a new password to the presenter's
 * updatePassword. Requesting a code first validates the phone and then calls sendCode with the
 * type string 3. sendCodeSuccess saves the smsToken and starts a 60-second countdown on the code
 * label. Confirm hides the keyboard, validates the phone, Base64-encodes the password and passes
 * it with the token. commitSuccess toasts the text it receives and closes the screen.
 */
package com.lorsario.melveto.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.register.password.SetPasswordPresenter;
import com.lorsario.melveto.ui.register.password.SetPasswordPresenterImpl;
import com.lorsario.melveto.ui.register.password.SetPasswordView;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.utils.KeyboardUtils;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class ForgetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements SetPasswordView {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_psd)
    EditText et_psd;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    private String phone;
    private String code;
    private String password;
    private ForgetPasswordCountDownTimer countDownTimer;
    /**
     * Null until sendCodeSuccess runs; confirm passes whatever value is current at that moment.
     */
    private String smsToken;

    @Override
    protected SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psd;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // One tick per 1,000 ms over 60,000 ms. The timer is created here and started only after a
        // code has been sent.
        countDownTimer = new ForgetPasswordCountDownTimer(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.iv_clear, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // All three inputs are trimmed, so a field holding only spaces counts as empty in the
        // checks below.
        phone = et_phone.getText().toString().trim();
        code = et_code.getText().toString().trim();
        password = et_psd.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code://发送验证码
                // Empty is tested before format, so a blank field gets the input-mobile prompt
                // rather than the format message.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.showShort(getResources().getString(R.string.input_mobile));
                } else if (!PhoneUtils.isMobile(phone)) {
                    ToastUtil.showShort("请输入正确的手机号");
                } else {
                    // The label is not locked at this point; it locks only when sendCodeSuccess
                    // starts the timer.
                    mPresenter.sendCode(phone,String.valueOf(3));
                }
                break;
            case R.id.iv_clear://清除
                // Clears only the phone field; the code and password keep their text.
                et_phone.setText("");
                break;
            case R.id.btn_confirm://确定
                // The keyboard is hidden before validation, so it closes even when a toast rejects
                // the phone. The cast requires mContext to be an AppCompatActivity.
                KeyboardUtils.hideKeyboard((AppCompatActivity) mContext);
                // Only the phone is validated on confirm; the trimmed code and password go to the
                // presenter as entered.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_mobile));
                } else if (!PhoneUtils.isMobile(phone)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_right_mobile));
                } else {
                    // getBytes uses the platform default charset. For example, "abc" encodes to
                    // "YWJj" followed by the line break handled next.
                    String b64Password = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
                    // drop the trailing line break that Base64.DEFAULT appends
                    if (b64Password.endsWith("\n")) {
                        b64Password = b64Password.substring(0, b64Password.length() - 1);
                    }
                    // The encoded password is sent together with the smsToken stored by the latest
                    // sendCodeSuccess.
                    mPresenter.updatePassword(mContext, phone, code, b64Password, smsToken);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sendCodeSuccess(String smsToken, String codeString) {
        // Starting here keeps the label tappable until a send has succeeded.
        countDownTimer.start();
        this.smsToken = smsToken;
    }

    @Override
    public void commitSuccess(String phone) {
        // The argument is shown as a toast as-is, and then the screen closes.
        ToastUtil.showShort(phone);
        finish();
    }

    /**
     * Inner class, so ticks can update tv_get_code and read mContext from the activity.
     */
    class ForgetPasswordCountDownTimer extends CountDownTimer {

        public ForgetPasswordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // At the end the label is tappable again and shows the resend text in colorMain.
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
            tv_get_code.setText("重新发送");
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Locking on every tick keeps the label untappable for the whole countdown.
            tv_get_code.setClickable(false);
            // Whole seconds come from integer division: 42,700 ms left shows as 42.
            tv_get_code.setText(millisUntilFinished / 1000 + "s后重新发送");
            tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.colorMain));
        }
    }

}
