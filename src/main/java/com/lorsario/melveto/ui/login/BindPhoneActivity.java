/*
 * Screen that sends a phone number, an SMS code and the wxOpenId extra to the presenter's login.
 * Tapping the code label asks the presenter for a code. sendCodeSuccess then keeps the returned
 * smsToken and starts a 60-second countdown that locks the label. The bind button checks the phone
 * and code before calling login, and onLoginSuccess moves to MainActivity and stores the token.
 */
package com.lorsario.melveto.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.utils.PhoneUtils;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

public class BindPhoneActivity extends BaseActivity<PhoneLoginContract> implements PhoneLoginView {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    private String phone;
    private String code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    //计时器
    private BindPhoneCountDownTimer countDownTimer;
    /**
     * Read from the launching intent's extras in initToolbar and passed unchanged to login. It
     * stays null when there is no intent.
     */
    private String wxOpenId;
    /**
     * Set by sendCodeSuccess, so until a code has been sent it is still null when the bind button
     * calls login.
     */
    private String smsToken;

    @Override
    protected PhoneLoginContract createPresenter() {
        return new PhoneLoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {
        // 60,000 ms total with a 1,000 ms step gives one onTick per second. The timer is only
        // created here and is started later by sendCodeSuccess.
        countDownTimer = new BindPhoneCountDownTimer(60000, 1000);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            wxOpenId = bundle.getString("wxOpenId");
        }

    }

    @Override
    public void onLoginSuccess(int loginStyle, String userToken) {
        // Only login style 1 is acted on; any other style leaves the user on this screen with
        // nothing stored.
        if (loginStyle == 1) {
            startActivity(MainActivity.class);
            finish();
            // finish() only requests that the activity close and does not end this method, so the
            // token is still saved.
            sp.saveValues(new PrefsHelper.KeyValue("token", userToken));
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.iv_clear, R.id.btn_bind})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Both fields are read again on every click, so the bind branch sees the current text even
        // if it was edited after the code request.
        phone = et_phone.getText().toString();
        code = et_code.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // The phone text goes straight to requestCode with the type string 1; the empty
                // and format checks run only on the bind branch.
                mPresenter.requestCode(et_phone.getText().toString(), String.valueOf(1));
                break;
            case R.id.iv_clear://清除
                // Clears only the phone field; the code field keeps its text.
                et_phone.setText(null);
                break;
            case R.id.btn_bind:
                // Checks run in order and stop at the first failure: empty phone, then mobile
                // format, then empty code. For example, a valid phone with a blank code shows only
                // the code prompt.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_mobile));
                } else if (!PhoneUtils.isMobile(phone)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_right_mobile));
                } else if (StringUtils.isEmpty(code)) {
                    ToastUtil.showShortCenter(getResources().getString(R.string.input_code));
                } else {
                    mPresenter.login(this, phone, code, wxOpenId, smsToken, "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sendCodeSuccess(String smsToken, String codeString) {
        // The timer starts here rather than on the tap, so the label locks only after a code
        // request has succeeded.
        countDownTimer.start();
        this.smsToken = smsToken;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to tv_get_code after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner class, so its callbacks can reach the activity's tv_get_code and mContext.
     */
    class BindPhoneCountDownTimer extends CountDownTimer {

        public BindPhoneCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When time runs out the label becomes tappable again and shows the resend text.
            tv_get_code.setClickable(true);
            tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.colorFF3F3A));
            tv_get_code.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is set again on every tick, which keeps the label locked for the whole
            // countdown.
            tv_get_code.setClickable(false);
            // Integer division truncates the remaining time: 59,400 ms left shows as 59.
            tv_get_code.setText(millisUntilFinished / 1000 + "s后重新发送");
            tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.colorFF3F3A));
        }
    }

}
